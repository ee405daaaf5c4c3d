package com.app.user

import com.app.api.ApiResponse
import com.app.api.onFailed
import com.app.api.onSuccess
import com.app.global.App

suspend fun UserViewModel.handleInviteCodeResponse(result: ApiResponse<String>?, inviteCode: String) {

    result?.onSuccess {
        // Stored only on success, and only when shareUserInfo is non-null; before the post, so
        // observers of the post read the new code.
        App.globalViewModel.shareUserInfo?.let { it.srcInviteCode = inviteCode }
        viewData.inviteCodeLiveData.apply {
            // The timestamp makes each post a distinct value, so repeated outcomes still differ.
            setValue(Pair(true, System.currentTimeMillis()))
        }
    }

    result?.onFailed { code, message ->
        viewData.inviteCodeLiveData.apply {
            setValue(Pair(false, System.currentTimeMillis()))
        }
    }
}
