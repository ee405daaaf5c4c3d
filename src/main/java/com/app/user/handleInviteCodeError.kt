/*
 * Posts a failed invite-code result, stamped with the current time, only when onIntercept returns
 * non-null.
 */
package com.app.user

import com.app.api.onIntercept

suspend fun UserViewModel.handleInviteCodeError(cause: Throwable) {
    cause.onIntercept().apply {
        this?.let {
            viewData.inviteCodeLiveData.apply {
                setValue(Pair(false, System.currentTimeMillis()))
            }
        }
    }
}
