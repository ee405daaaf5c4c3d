/*
 * Sends a question on the IO dispatcher and, on success, stores the returned session and question
 * ids, fills an empty chat title and starts waiting on MQTT for the reply. It then adds the user
 * message and an empty thinking placeholder, and arms a 30-second timer that stops the reply
 * unless a later send replaces it.
 */
package com.app.ai.ui.assistant

import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.ai.client.MQTTClient
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.app.DeviceHelper
import com.app.global.App
import com.app.model.message.MessageItem
import com.app.model.message.Question
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

suspend fun AssistantViewModel.sendMessageRequest(question: String, questionTitle: String) {
    flow {
        // The current sessionId goes out with each question and is later replaced by the title_id
        // the server returns.
        emit(getApi().sendMessage(Question(modelType, question, "", sessionId, DeviceHelper.getDeviceId())))
    }.flowOn(Dispatchers.IO)
        .catch { onIntercept(it) }
        .onEach { response ->
            // An expired membership only shows the renewal tips and skips the reply
            if (response?.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                return@onEach
            }
            if (response?.isSuccess == true) {
                if (!response.data.isNullOrEmpty()) {
                    // Only the first data item is read; its id keys the MQTT wait, both message
                    // items and the timeout.
                    sessionId = response.data!![0].title_id
                    questionId = response.data!![0].id
                    // An existing title is kept; only a null or empty one takes questionTitle.
                    if (viewData.chatEditQuestionTitleLiveData.value.isNullOrEmpty()) {
                        viewData.chatEditQuestionTitleLiveData.value = questionTitle
                    }
                    MQTTClient.instance.waitingMqtt(true, questionId, false)

                    // The user item carries the avatar, while the assistant item starts empty with
                    // the think marker and assistant icon.
                    submitMessageItem(
                        MessageItem(
                            response.data!![0].message_content, 1, questionId,
                            response.data!![0].message_time, null, null, false, 0, 0,
                            App.globalViewModel.shareUserInfo?.wxAvatar
                        ),
                        MessageItem("", 2, questionId, "", "think", null, false, 0, R.drawable.svg_assistant)
                    )

                    // Cancelling the previous timer first means only the latest send can trigger
                    // the timeout stop.
                    stopReplyJob?.cancel()
                    stopReplyJob = viewModelScope.launch {
                        delay(30000)
                        stopReplayByTimeOut()
                    }
                }
            }
            // Checked apart from isSuccess, so a failed response shows its message as a toast.
            if (response?.isFailed == true) {
                ToastUtils.showShort(response.msg)
            }
        }
        .collect()
}
