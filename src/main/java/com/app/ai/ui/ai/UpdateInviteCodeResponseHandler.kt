/*
 * Stores srcInviteCode in the shared user info only when the update succeeds. Expired-membership
 * responses only show the tip.
 */
package com.app.ai.ui.ai

import com.app.api.ApiResponse
import com.app.global.App

class UpdateInviteCodeResponseHandler(private val srcInviteCode: String) {
    fun handle(response: ApiResponse<String>) {
        // 会员已过期时只弹出提示，不再处理响应
        response.takeIf {
            !it.msg.orEmpty().contains("会员已过期")
        } ?: run {
            App.globalViewModel.showMembershipExpirationTips()
            return
        }

        if (response.isSuccess) {
            // This does nothing when shareUserInfo is null.
            App.globalViewModel.shareUserInfo?.srcInviteCode = srcInviteCode
        }
    }
}
