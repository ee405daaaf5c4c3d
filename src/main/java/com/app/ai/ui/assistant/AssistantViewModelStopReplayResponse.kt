/*
 * Handles a stop-replay response: an expired-membership message shows the global expiration tip
 * and returns; otherwise a failed response shows its message in a toast.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import com.app.global.App
import com.blankj.utilcode.util.ToastUtils

internal fun handleStopReplayResponse(response: ApiResponse<String>) {
    val msg = response.msg
    // This check runs first and returns early, so a response with this message never reaches the
    // failure toast below.
    if (msg != null && msg.contains("会员已过期")) {
        App.globalViewModel.showMembershipExpirationTips()
        return
    }
    if (response.isSuccess()) {
        val text = response.data
    }
    if (response.isFailed()) {
        val message = response.msg
        if (message != null) {
            ToastUtils.showShort(message)
        }
    }
}
