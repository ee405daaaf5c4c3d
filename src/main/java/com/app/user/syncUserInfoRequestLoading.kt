/*
 * Fetches user info through userInfoBlock, with a global loading indicator shown from start to
 * completion. Thrown errors go to catchUserInfoError. Each emitted response is checked for the
 * membership-expiry message and then passed to handleUserInfoResponse, as null when the message
 * matched.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.user.UserBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

suspend fun UserViewModel.syncUserInfoRequestLoading() {
    // flowOn moves only userInfoBlock to IO; onStart, onEach and the handlers run in the caller's
    // context.
    flow<ApiResponse<UserBean>> { userInfoBlock() }
        .flowOn(Dispatchers.IO)
        .onStart { showLoadingOnStart() }
        .onCompletion { hideLoadingOnCompletion(it) }
        .catch { catchUserInfoError(it) }
        .onEach { result ->
            var response: ApiResponse<UserBean>? = result
            // An expired membership shows a tip and drops the response
            if (result.msg?.contains("\u4f1a\u5458\u5df2\u8fc7\u671f") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                response = null
            }
            handleUserInfoResponse(response)
        }
        .collect()
}
