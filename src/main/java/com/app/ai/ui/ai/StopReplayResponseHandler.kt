/*
 * Processes the stop-reply result. Success turns off MQTT waiting, and failure shows the server
 * message as a short toast.
 */
package com.app.ai.ui.ai

import com.app.ai.client.MQTTClient
import com.app.api.ApiResponse
import com.app.global.App
import com.blankj.utilcode.util.ToastUtils

/**
 * 停止回复响应处理
 */
class StopReplayResponseHandler {

    suspend fun handle(response: ApiResponse<String>) {
        // 会员已过期时只弹出提示，不再处理响应
        val result = response.takeIf {
            // A null msg is treated as empty, so it never matches and the response is processed
            // normally.
            !it.msg.orEmpty().contains("会员已过期")
        } ?: run {
            App.globalViewModel.showMembershipExpirationTips()
            return
        }

        if (result.isSuccess) {
            MQTTClient.instance.waitingMqtt(false)
        }
        if (result.isFailed) {
            val msg = result.msg
            // A null message shows no toast.
            msg?.let { ToastUtils.showShort(it) }
        }
    }
}
