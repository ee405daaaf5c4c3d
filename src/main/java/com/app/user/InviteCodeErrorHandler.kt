/*
 * Hands an invite-code flow error to the shared onIntercept call.
 */
package com.app.user

import com.app.api.onIntercept

class InviteCodeErrorHandler {
    suspend operator fun invoke(e: Throwable) {
        onIntercept(e)?.message
    }
}
