/*
 * Uploads an avatar once: the global loading indicator shows from start to completion, failures go
 * to onIntercept, and user info syncs only after a successful, non-expired response.
 */
package com.app.user

import com.app.api.api
import com.app.api.onIntercept
import com.app.global.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import okhttp3.MultipartBody

internal suspend fun UserViewModel.uploadAvatarRequestLoading(body: MultipartBody.Part?) {
    flow {
        // Runs on the IO dispatcher through flowOn; a null body throws here, and catch hands that
        // error to onIntercept.
        emit(api.uploadAvatar(body!!))
    }
        .flowOn(Dispatchers.IO)
        .onStart { App.globalViewModel.showLoading() }
        .onCompletion { App.globalViewModel.hideLoading() }
        .catch { onIntercept(it) }
        .onEach { apiResponse ->
            // 会员过期时提示并丢弃该响应
            val logged = apiResponse.takeIf {
                // A null msg counts as not expired, so the response is kept; an expired one
                // becomes null and is skipped below.
                !it.msg.orEmpty().contains("会员已过期").also { expired ->
                    if (expired) App.globalViewModel.showMembershipExpirationTips()
                }
            }
            logged?.takeIf { it.isSuccess() }?.run {
                // 上传成功，同步用户信息
                syncUserInfo()
            }
        }
        .collect()
}
