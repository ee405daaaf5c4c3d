/*
 * Sends errors from the invite-code update to onIntercept.
 */
package com.app.ai.ui.ai

import com.app.api.onIntercept

class UpdateInviteCodeErrorHandler {
    fun handle(throwable: Throwable) {
        throwable.onIntercept()
    }

}
