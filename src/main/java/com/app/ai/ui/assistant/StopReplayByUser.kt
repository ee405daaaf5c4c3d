/*
 * Stops the reply for questionId when the user asks, suspending the caller until the request
 * finishes. A successful stop is posted as a finished message with reason "user", and a failure
 * shows the server msg as a toast.
 */
package com.app.ai.ui.assistant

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

internal suspend fun AssistantViewModel.stopReplayByUserRequest() {
    // Request exceptions are handed to onIntercept and end the flow without emitting, so nothing
    // below runs for them.
    flow { emit(api.stopReply(questionId)) }.flowOn(Dispatchers.IO).catch { onIntercept(it) }.onEach {
        (if (it.msg?.contains("会员已过期") == true) {
            App.globalViewModel.showMembershipExpirationTips()
            null
        } else {
            it
        })?.apply {
            if (isSuccess()) {
                // Reason "user" marks a manual stop; no aiAvatar is passed, so the MessageItem
                // default applies.
                refreshMqttMessage(
                    MessageItem(
                        "",
                        2,
                        questionId,
                        "",
                        "done",
                        "user",
                        true,
                    )
                )
            }
            if (isFailed()) {
                // A failed response without msg shows nothing.
                msg?.let { ToastUtils.showShort(it) }
            }
        }
    }.collect()
}
