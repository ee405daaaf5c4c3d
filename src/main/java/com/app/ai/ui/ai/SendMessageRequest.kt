/*
 * Sends a chat question for the current session and, on success, turns the first returned record
 * into the on-screen exchange. The request runs on the IO dispatcher, errors go to onIntercept,
 * and the response is handled on the collector's context. A success updates sessionId, the chat
 * title and questionId, starts waiting on MQTT for the reply, adds the user's message plus an
 * empty AI placeholder, and starts a 30-second timeout.
 */
package com.app.ai.ui.ai

import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.app.DeviceHelper
import com.app.global.App
import com.app.model.message.MessageItem
import com.app.model.message.Question
import com.app.ai.client.MQTTClient
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal suspend fun AiViewModel.sendMessageRequest(content: String) {
    //----------------------- 1 发送消息 -----------------------/
    flow {
        // The question carries the current model type, session id and device id, and
        // startMessageId is always sent empty.
        val question = Question(
            modelType = modelType,
            question = content,
            startMessageId = "",
            titleId = sessionId,
            uuid = DeviceHelper.getDeviceId()
        )
        emit(getApi().sendMessage(question))
    }
        .flowOn(Dispatchers.IO)
        .catch { onIntercept(it) }
        .onEach {
            // A membership-expired message ends handling here: the expiry tips are shown, and
            // neither the success nor the failure branch runs for this response.
            if (it.msg != null && it.msg!!.contains("会员已过期")) {
                App.globalViewModel.showMembershipExpirationTips()
                return@onEach
            }
            if (it.isSuccess) {
                // Only the first data record is used; a null or empty list leaves state unchanged
                // and starts no timer.
                if (!it.data.isNullOrEmpty()) {
                    sessionId = it.data!![0].title_id
                    viewData.chatTitleLiveData.value = it.data!![0].title_name
                    questionId = it.data!![0].id
                    //1.准备监听mqtt回调
                    MQTTClient.instance.waitingMqtt(true, questionId, false)
                    // from = 1 is the user's question with its returned content and time, and from
                    // = 2 is an empty AI entry with "think" passed positionally; both share
                    // questionId.
                    val items = arrayOf(
                        MessageItem(
                            message = it.data!![0].message_content,
                            from = 1,
                            id = questionId,
                            messageTime = it.data!![0].message_time,
                            userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar,
                        ),

                        MessageItem(
                            message = "",
                            from = 2,
                            id = questionId,
                            messageTime = "",
                            "think",
                            aiAvatar = R.drawable.svg_ai
                        )
                    )
                    submitMessageItem(*items)
                    //开启定时器
                    stopReplyJob?.cancel()
                    // Cancelling the earlier timer first keeps only one running; unless cancelled,
                    // stopReplayByTimeOut runs after 1000 * 30 = 30000 ms.
                    stopReplyJob = viewModelScope.launch {
                        delay(1000 * 30)
                        stopReplayByTimeOut()
                    }
                }
            }

            // isFailed is checked separately from isSuccess, so a failure shows its message as a
            // short toast.
            if (it.isFailed) {
                ToastUtils.showShort(it.msg)
            }
        }
        .collect()
}
