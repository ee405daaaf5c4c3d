/*
 * Sends an invite-code update on the IO dispatcher and sends its outcome to the invite-code
 * handlers. Thrown errors go to handleInviteCodeError. A response with the membership-expiry
 * message shows the tip and reaches handleInviteCodeResponse as null, so nothing is posted for it.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.global.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun UserViewModel.updateInviteCodeRequest(inviteCode: String) {
    flow<ApiResponse<String>> { requestInviteCode(inviteCode) }
        .flowOn(Dispatchers.IO)
        .catch { handleInviteCodeError(it) }
        .onEach { result ->
            var response: ApiResponse<String>? = result
            // An expired membership shows a tip and drops the response
            if (result.msg?.contains("\u4f1a\u5458\u5df2\u8fc7\u671f") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                response = null
            }
            handleInviteCodeResponse(response, inviteCode)
        }
        .collect()
}
