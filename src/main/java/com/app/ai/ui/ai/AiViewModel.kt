/*
 * Holds the chat screen's state: a private message cache that mirrors the chat list LiveData, plus
 * the current session id, question id and model type. Every change edits chatListCache and then
 * calls submitChatList, so observers get the updated list each time. Requests are launched in
 * viewModelScope on the main dispatcher through helper functions. stopReplyJob is cancelled before
 * a question is sent, before history is loaded, before an MQTT update is applied and when the user
 * stops a reply. refreshMqttMessage and updateTts scan from the end, so the newest matching
 * message is the one changed.
 */
package com.app.ai.ui.ai

import androidx.lifecycle.viewModelScope

import com.app.ai.R
import com.app.ai.client.MQTTClient
import com.app.ai.client.TTSClient
import com.app.app.AppHelper
import com.app.global.App
import com.app.livedata.NotifyLiveData
import com.app.livedata.SameLiveData
import com.app.model.history.HistoryBeanItem
import com.app.model.message.MessageItem
import com.app.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AiViewModel : BaseViewModel<AiViewModel.ViewData>(){
    /**
     * Cleared when a new session is created, and set from the first history record's title_id when
     * a history session loads.
     */
    var sessionId = "";
    /**
     * Only cancelled here, never assigned, so cancelling is a no-op while it is null.
     */
    var stopReplyJob: Job? = null
    /**
     * A non-empty value makes createGPT35Session send a stop request for the pending reply.
     */
    var questionId:String = ""
    var modelType: String = ""
    /**
     * Working copy of the chat list; it must only change together with a submitChatList call, or
     * the UI and the cache drift apart.
     */
    private var chatListCache = ArrayList<MessageItem>()
    /**
     * updateInviteCode accepts only codes already contained in this list.
     */
    val inCodeList:ArrayList<String> = ArrayList()
    fun getInviteCode(){
        viewModelScope.launch(Dispatchers.Main) {
            requestInviteCode()
        }
    }
    fun stopReplayByTimeOut(){
        // MQTT waiting is switched off at once, before the timeout request coroutine runs.
        MQTTClient.instance.waitingMqtt(false, isUserStop = true)
        viewModelScope.launch(Dispatchers.Main) {
            TimeOutReplayRequest(this@AiViewModel).run()
        }
    }
    private fun stopReplayOnCreate(){
        // With no question id there is no pending reply, so no request is sent.
        if(questionId.isNotEmpty()){
            viewModelScope.launch(Dispatchers.Main) {
                StopReplayOnCreateRequest(this@AiViewModel).run()
            }
        }
    }

    class ViewData {
        val invitationShowLiveData = NotifyLiveData<Boolean>()
        val chatListLiveData = SameLiveData<List<MessageItem>>()
        val chatTitleLiveData = SameLiveData<String>()
    }

    /**
     * Replaces the cache contents and then publishes dataList itself; callers that build from the
     * cache pass a fresh copy, so the cache is not the list instance being cleared.
     */
    fun submitChatList(dataList: List<MessageItem>) {
        chatListCache.clear()
        chatListCache.addAll(dataList)
        viewData.chatListLiveData.value = dataList
    }

    /**
     * Appends to the cache and republishes a copy; for example, two items added to a three-item
     * cache publish five items.
     */
    fun submitMessageItem(vararg messageItem: MessageItem) {
        messageItem.forEach {
            chatListCache.add(it)
        }
        submitChatList(ArrayList<MessageItem>().apply { addAll(chatListCache) })
    }

    /**
     * 创建GPT 3.5 问答
     */
    fun createGPT35Session() {
        // A null title means no session was shown yet, so the welcome text is used; after that,
        // each call shows the new-session text.
        if (viewData.chatTitleLiveData.value == null) {
            viewData.chatTitleLiveData.value = AppHelper.app.getString(R.string.welcome)
        } else {
            viewData.chatTitleLiveData.value = AppHelper.app.getString(R.string.new_session)
        }
        TTSClient.instance.stopPlay()
        //创建会话时结束自由问回复
        stopReplayOnCreate()
        sessionId = ""
        modelType = MODELS_GPT_35
        // Seeds the session with a user-side greeting (from 1) and an AI-side intro (from 2), both
        // in state "start".
        val startList = ArrayList<MessageItem>()
        startList.add(
            MessageItem(
                AppHelper.app.getString(R.string.hello_ai),
                1,
                "0",
                messageTime = "",
                state = "start",
                userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar
            )
        )
        startList.add(
            MessageItem(
                AppHelper.app.getString(R.string.ai_work),
                2,
                "0",
                messageTime = "",
                state = "start",
                ext = "您当前正在使用‘自由问’功能",
                aiAvatar = R.drawable.svg_gpt35
            )
        )
        submitChatList(startList)
    }

    /**
     * 获取历史记录
     */
    fun getHistory(history: HistoryBeanItem) {
        // Cancelled first, so a running reply job stops before the history request starts.
        stopReplyJob?.cancel()
        viewModelScope.launch(Dispatchers.Main) {
            historyRequest(history)
        }
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            requestUserInfo()
        }
    }

    /**
     * 修改列表用户头像
     */
    fun refreshListUserAvatar() {
        // Only user messages (from 1) are copied with the current avatar; AI messages are reused
        // unchanged.
        val newList = ArrayList<MessageItem>().apply {
            chatListCache.forEach {
                if (it.from == 1) {
                    add(
                        it.copy(
                            userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar
                        )
                    )
                } else {
                    add(it)
                }
            }
        }
        submitChatList(newList)
    }

    /**
     * 更新等待回复
     */
    fun refreshMqttMessage(refreshItem: MessageItem) {
        if (chatListCache.isNotEmpty()) {
            var treeIndex = -1
            // Searches backwards, so if an id/from pair appears twice, the latest entry is
            // updated.
            for (i in chatListCache.lastIndex downTo 0) {
                if (chatListCache[i].run {
                        id == refreshItem.id && from == refreshItem.from
                    }) {
                    treeIndex = i
                    break
                }
            }

            // An update with no matching cached message is dropped.
            if (treeIndex > -1) {
                //更新mqtt信息前停止网络数据更新
                stopReplyJob?.cancel()
                val mqttItem = refreshItem.copy(aiAvatar = R.drawable.svg_ai)
                val cacheItem = chatListCache[treeIndex]
                // Refresh items are increments: "stop" keeps the cached text and only changes
                // state and ext; other increments append text, for example cached "Hel" plus chunk
                // "lo" gives "Hello", with the chunk's other fields.
                if (mqttItem.isRefresh) {
                    if ("stop" == mqttItem.ext) {
                        chatListCache[treeIndex] =
                            cacheItem.copy(state = mqttItem.state, ext = mqttItem.ext)
                    } else {
                        chatListCache[treeIndex] =
                            mqttItem.copy(message = cacheItem.message + mqttItem.message)
                    }
                } else {
                    // A non-refresh item replaces the cached entry completely.
                    chatListCache[treeIndex] = mqttItem
                }
                submitChatList(ArrayList<MessageItem>().apply { addAll(chatListCache) })
            }
        }
    }

    /**
     * 发送消息
     */
    fun sendMessage(question: String) {
        //提问前结束网络数据更新
        stopReplyJob?.cancel()
        // The reply job is cancelled even when an empty question returns early here.
        if (question.isEmpty()) return
        viewModelScope.launch(Dispatchers.Main) {
            sendMessageRequest(question)
        }
    }

    /**
     * 停止回复
     */
    fun stopReplayByUser() {
        // Cancels the local job and MQTT waiting before the stop request is sent.
        stopReplyJob?.cancel()
        MQTTClient.instance.waitingMqtt(false, isUserStop = true)
        viewModelScope.launch(Dispatchers.Main) {
            UserReplayRequest(this@AiViewModel).run()
        }
    }

    /**
     * 更新文本发音
     * @param id 消息ID
     * @param progress 播放进度
     * @param state 播放状态
     */
    fun updateTts(id: String, progress: Float? = null, state: String? = null) {
        // Only AI messages (from 2) are matched; a null argument keeps the cached value, so
        // updateTts(id, progress = 0.5f) changes progress and leaves ttsState as it was.
        if (chatListCache.isNotEmpty()) {
            var treeIndex = -1
            for (i in chatListCache.lastIndex downTo 0) {
                if (chatListCache[i].let {
                        it.id == id && it.from == 2
                    }) {
                    treeIndex = i
                    break
                }
            }
            if (treeIndex > -1) {
                val cacheItem = chatListCache[treeIndex]
                val newItem = cacheItem.copy(
                    ttsState = if (state != null) {
                        state
                    } else {
                        cacheItem.ttsState
                    },
                    ttsProgress = if (progress != null) {
                        progress
                    } else {
                        cacheItem.ttsProgress
                    },
                )
                chatListCache[treeIndex] = newItem
                submitChatList(ArrayList<MessageItem>().apply { addAll(chatListCache) })
            }
        }
    }

    /**
     * Returns true as soon as the request is launched for a known code, before the request has
     * completed.
     */
    fun updateInviteCode(code: String): Boolean {
        if (inCodeList.contains(code)) {
            viewModelScope.launch(Dispatchers.Main) {
                UpdateInviteCodeRequest(code, code).run()
            }
            return true
        }
        return false
    }

    /**
     * Model type values; createGPT35Session is the only code shown here that assigns one,
     * MODELS_GPT_35.
     */
    companion object {
        const val MODELS_GPT_35BROWSING = "MODELS_GPT_35BROWSING"
        const val MODELS_GPT_35 = "MODELS_GPT_35"
        const val MODELS_GPT_40 = "MODELS_GPT_40"
    }

}
