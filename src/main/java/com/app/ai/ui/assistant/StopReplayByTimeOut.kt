/*
 * Stops the server reply for the current questionId after a timeout and reports the result:
 * success posts a finished "timeout" message through refreshMqttMessage, and failure toasts msg.
 */
package com.app.ai.ui.assistant

import com.app.ai.R
import com.app.api.api
import com.app.api.onIntercept
import com.app.global.App
import com.app.model.message.MessageItem
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal suspend fun AssistantViewModel.stopReplayByTimeOutRequest() {
    // catch follows flowOn, so exceptions from the IO-dispatched request reach onIntercept and
    // skip onEach. collect() is what starts this cold flow.
    flow { emit(api.stopReply(questionId)) }.flowOn(Dispatchers.IO).catch { onIntercept(it) }.onEach {
        (if (it.msg?.contains("会员已过期") == true) {
            App.globalViewModel.showMembershipExpirationTips()
            null
        } else {
            it
        })?.apply {
            if (isSuccess()) {
                refreshMqttMessage(
                    MessageItem(
                        "",
                        2,
                        questionId,
                        "",
                        "done",
                        "timeout",
                        true,
                        aiAvatar = R.drawable.svg_ai,
                    )
                )
            }
            if (isFailed()) {
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }.collect()
}
