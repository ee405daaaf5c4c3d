package com.app.user

import com.app.api.ApiResponse
import com.app.global.App

suspend fun UserViewModel.handleInviteCodeResponse(result: ApiResponse<String>?, inviteCode: String) {

    result.onSuccess {
        viewData.inviteCodeLiveData.apply {
            // The timestamp makes each post a distinct value, so repeated outcomes still differ.
            setValue(Pair(true, System.currentTimeMillis()))
        }
        // Stored only on success, and only when shareUserInfo is non-null.
        App.globalViewModel.shareUserInfo?.let { it.srcInviteCode = inviteCode }
    }

    result.onFailed { code, message ->
        viewData.inviteCodeLiveData.apply {
            setValue(Pair(false, System.currentTimeMillis()))
        }
    }
}
