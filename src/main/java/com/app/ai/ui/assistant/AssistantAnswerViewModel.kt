/*
 * Runs a single-question assistant chat: a question goes to the API, the returned ids are stored,
 * and a placeholder reply is added to the list. MQTT-pushed updates and TTS progress then replace
 * or extend items in chatListCache. After every change, the cache is copied into a new list and
 * posted to chatListLiveData. A 30-second timer asks the API to stop the reply unless
 * refreshMqttMessage or stopReplayOnBack cancels it first. createGPT40Session clears both ids,
 * only a successful send fills them, and both stop calls send whatever questionId currently holds.
 */
package com.app.ai.ui.assistant

import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.ai.client.MQTTClient
import com.app.ai.client.TTSClient
import com.app.api.api
import com.app.api.onIntercept
import com.app.app.DeviceHelper
import com.app.global.App
import com.app.livedata.SameLiveData
import com.app.model.message.MessageItem
import com.app.model.message.Question
import com.app.mvvm.base.BaseViewModel
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AssistantAnswerViewModel : BaseViewModel<AssistantAnswerViewModel.ViewData>() {
    class ViewData {
        val chatListLiveData = SameLiveData<List<MessageItem>>()
    }

    /**
     * Holds the timeout coroutine. It is replaced on each successful send and cancelled by
     * refreshMqttMessage and stopReplayOnBack.
     */
    private var stopReplyJob: Job? = null
    private var sessionId = ""
    private var questionId = ""
    private var modelType = ""
    /**
     * Mirrors the list last posted. Methods change this cache and then post a fresh copy, so
     * observers get a new list instance each time.
     */
    private var chatListCache = ArrayList<MessageItem>()

    /**
     * 发送消息
     */
    private fun sendMessage(question: String) {
        // The request runs on IO through flowOn, while catch and onEach run on Main, so LiveData
        // and toasts are touched on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                emit(
                    api.sendMessage(
                        Question(
                            modelType,
                            question,
                            "",
                            sessionId,
                            DeviceHelper.getDeviceId()
                        )
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    // A thrown error goes to onIntercept and nothing is emitted, so onEach does
                    // not run and no placeholder or timer is created.
                    it.onIntercept()
                }
                .onEach {
                    // This text match is checked before the success flag; when it matches, the
                    // membership tips are shown and no item or timer is added.
                    if (it.msg?.contains("会员已过期") == true) {
                        //过期了
                        App.globalViewModel.showMembershipExpirationTips()
                    } else {
                        if (it.isSuccess) {
                            val data = it.data
                            if (!data.isNullOrEmpty()) {
                                // Only the first record is used. Its title_id becomes the session
                                // for later sends, and its id keys the reply item that later
                                // updates look up.
                                sessionId = data[0].title_id
                                questionId = data[0].id
                                //展示一个生成回答中的item 30s后没有收到消息 就停止回答
                                MQTTClient.instance.waitingMqtt(
                                    true,
                                    questionId
                                )
                                // Adds a placeholder with from 2 and the "think" marker;
                                // refreshMqttMessage finds it by id and from.
                                submitMessageItem(
                                    MessageItem(
                                        "",
                                        2,
                                        questionId,
                                        "",
                                        "think",
                                        aiAvatar = R.drawable.svg_boot
                                    )
                                )
                                // Cancels before relaunching, so only one timeout runs per
                                // question.
                                stopReplyJob?.cancel()
                                stopReplyJob = viewModelScope.launch {
                                    delay(30 * 1000L)
                                    stopReplayByTimeOut()
                                }
                            }
                        }
                        if (it.isFailed) {
                            ToastUtils.showShort(it.msg)
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * 停止回答
     */
    private fun stopReplayByTimeOut() {
        // Waiting is turned off before the stop request is sent, so it ends even if that request
        // fails.
        MQTTClient.instance.waitingMqtt(
            false,
            null,
            true
        )
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                emit(
                    api.stopReply(
                        questionId
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    it.onIntercept()
                }
                .onEach {
                    if (it.msg?.contains("会员已过期") == true) {
                        //过期了
                        App.globalViewModel.showMembershipExpirationTips()
                    } else {
                        if (it.isSuccess) {
                            // Uses the same id and from 2, so refreshMqttMessage overwrites or
                            // extends the placeholder.
                            refreshMqttMessage(
                                MessageItem(
                                    "",
                                    2,
                                    questionId,
                                    "",
                                    "done",
                                    "timeout",
                                    true,
                                    aiAvatar = R.drawable.svg_ai
                                )
                            )
                        }
                        if (it.isFailed) {
                            it.msg?.let { msg -> ToastUtils.showShort(msg) }
                        }
                    }
                }
                .collect()
        }
    }

    /**
     * 提交列表
     */
    private fun submitChatList(submitList: MutableList<MessageItem>) {
        // Callers pass a copy; passing chatListCache itself would be emptied by clear before
        // addAll.
        chatListCache.clear()
        chatListCache.addAll(submitList)
        viewData.chatListLiveData.value = submitList
    }

    /**
     * 新增一项
     */
    private fun submitMessageItem(vararg messageItem: MessageItem) {
        // Items are appended in argument order after the existing entries.
        messageItem.forEach {
            chatListCache.add(it)
        }
        val arr = mutableListOf<MessageItem>()
        arr.addAll(chatListCache)
        submitChatList(arr)
    }

    /**
     * Clearing both ids makes sendMessage open a new session, and any TTS playback is stopped
     * first.
     */
    fun createGPT40Session(question: String) {
        questionId = ""
        sessionId = ""
        modelType = "MODELS_GPT_40"
        TTSClient.instance.stopPlay()
        sendMessage(question)
    }

    fun refreshMqttMessage(messageItem: MessageItem) {
        // Any incoming message cancels the timeout, even one that matches no item.
        stopReplyJob?.cancel()
        // An empty cache means there is nothing to update, so the message is dropped.
        if (chatListCache.isNullOrEmpty()) return
        val itemIndex =
            chatListCache.indexOfLast { it.id == messageItem.id && it.from == messageItem.from }
        if (itemIndex > -1) {
            val item = chatListCache[itemIndex]
            if (messageItem.isRefresh) {
                // A "stop" refresh keeps the accumulated text and changes only state and ext.
                if ("stop" == messageItem.ext) {
                    chatListCache[itemIndex] =
                        item.copy(state = messageItem.state, ext = messageItem.ext)
                } else {
                    // Other refreshes append text: stored "Hel" plus incoming "lo" gives "Hello",
                    // with every other field taken from the incoming item.
                    chatListCache[itemIndex] =
                        messageItem.copy(message = item.message + messageItem.message)
                }
            } else {
                // A non-refresh message replaces the item whole.
                chatListCache[itemIndex] = messageItem
            }

            val arr = mutableListOf<MessageItem>()
            arr.addAll(chatListCache)
            submitChatList(arr)
        }
    }

    fun stopReplayOnBack() {
        // Cancels the timer so the timeout path does not send a second stop request.
        stopReplyJob?.cancel()
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                emit(
                    api.stopReply(
                        questionId
                    )
                )
            }.flowOn(Dispatchers.IO)
                .catch {
                    it.onIntercept()
                }
                .onEach {
                    if (it.msg?.contains("会员已过期") == true) {
                        //过期了
                        App.globalViewModel.showMembershipExpirationTips()
                    } else {
                        if (it.isSuccess) {
                            // Waiting is cleared only when the stop succeeds, unlike the timeout
                            // path, which clears it up front.
                            MQTTClient.instance.waitingMqtt(
                                false
                            )
                        }
                        if (it.isFailed) {
                            it.msg?.let { msg -> ToastUtils.showShort(msg) }
                        }
                    }
                }
                .collect()
        }
    }

    fun updateTts(id: String, progress: Float? = null, state: String? = null) {
        if (chatListCache.isNullOrEmpty()) return
        // Only reply items (from 2) match. A null argument keeps the stored value, so
        // updateTts("q1", 0.5f) changes the progress and leaves ttsState unchanged.
        val itemIndex =
            chatListCache.indexOfLast { it.id == id && it.from == 2 }
        if (itemIndex > -1) {
            val item = chatListCache[itemIndex]
            chatListCache[itemIndex] =
                item.copy(ttsProgress = progress ?: item.ttsProgress, ttsState = state ?: item.ttsState)
            val arr = mutableListOf<MessageItem>()
            arr.addAll(chatListCache)
            submitChatList(arr)
        }
    }
}
