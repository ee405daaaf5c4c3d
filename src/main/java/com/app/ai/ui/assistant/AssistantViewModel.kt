/*
 * Drives the assistant chat screen. It keeps a local cache of message items and republishes a
 * fresh copy through live data whenever items are appended, replaced, extended by MQTT chunks, or
 * given new TTS progress. Creating a session stops TTS and any reply tied to the old question id,
 * and resets the remembered input phrases. It then shows two greeting items, sends the question,
 * or loads history first. Network work runs in viewModelScope on the main dispatcher, with
 * exceptions passed to onIntercept; the job stored by the timeout stop is cancelled when a chunk
 * arrives, history loads, or the user stops.
 */
package com.app.ai.ui.assistant

import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.ai.client.MQTTClient
import com.app.ai.client.TTSClient
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.app.AppHelper
import com.app.global.App
import com.app.livedata.MainLiveData
import com.app.livedata.SameLiveData
import com.app.model.history.HistoryBeanItem
import com.app.model.message.MessageItem
import com.app.mvvm.base.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AssistantViewModel : BaseViewModel<AssistantViewModel.ViewData>() {

    /**
     * Live data observed by the UI; chatListLiveData receives a whole new list on every submit
     * rather than per-item changes.
     */
    class ViewData {
        val chatListLiveData = SameLiveData<List<MessageItem>>()

        //顶部切换底部使用的主题标题数据
        val chatTitleLiveData = SameLiveData<String>()

        //底部输入切换主题数据列表
        val doUserListTextLiveData = MainLiveData<List<String>>()

        //编辑主题标题
        val chatEditQuestionTitleLiveData = SameLiveData<String>()
    }

    //当前子类Viewmodel的停止输出的协程
    var stopReplyJob: Job? = null

    /**
     * Mutable working copy of the chat list; methods edit it and then post a separate ArrayList,
     * so the posted list is not the cache instance itself.
     */
    private val chatListCache = ArrayList<MessageItem>()
    /**
     * Remembered input phrases, kept to at most three by doUseMessage; an empty string marks a
     * free slot that is reused before anything is appended. This instance itself is posted to
     * doUserListTextLiveData.
     */
    private val doUserListText = ArrayList<String>()
    /**
     * Empty for a new session; handleHistoryResponse sets it from the first history record's
     * title_id.
     */
    var sessionId: String = ""
    /**
     * Set from the history item's id; a non-empty value makes the next session creation stop the
     * reply tied to it.
     */
    var questionId: String = ""
    var modelType: String = ""

    /**
     * Inline, so the block can call suspend functions when used inside a coroutine; only Exception
     * subclasses reach onCatch.
     */
    private inline fun withCatch(onCatch: (Throwable) -> Unit, block: () -> Unit) = try { block() } catch (e: Exception) { onCatch(e) }

    //new session or history
    private fun initEditPageData() {
        doUserListText.clear()
        // After the clear, this appends one empty slot, so the phrase list restarts as [""].
        doUseMessage("")
        viewData.run {
            chatEditQuestionTitleLiveData.value = ""
        }
    }


    /**
     * 超时停止
     */
    internal fun stopReplayByTimeOut() {
        MQTTClient.instance.waitingMqtt(false, null, true)
        viewModelScope.launch(Dispatchers.Main) {
            withCatch(onCatch = { onIntercept(it) }) {
                // An unfinished earlier timeout job is cancelled before a new one replaces it, so
                // at most one timeout stop request is in flight from here.
                stopReplyJob?.apply {
                    if (this.isCompleted || this.isCancelled) {
                        //nothing
                    } else {
                        this.cancel()
                    }
                }
                stopReplyJob = viewModelScope.launch {
                    stopReplayByTimeOutRequest()
                }
            }
        }
    }

    /**
     * 旧的连接停掉，期间连接记录标记为已停止
     */
    private fun stopReplayOnCreate() {
        // Nothing to stop when no previous question id exists.
        if (questionId.isNotEmpty()) {
            MQTTClient.instance.waitingMqtt(false)
            // The id is copied because createGPT35BSession reassigns questionId right after this
            // returns, while the launched block may run later.
            val id = questionId
            viewModelScope.launch(Dispatchers.Main) {
                withCatch(onCatch = { onIntercept(it) }) {
                    // collect() with no action only drives the stop flow to completion and
                    // discards what it emits.
                    stopReplayOnCreate(id).collect()
                }
            }
        }
    }

    /**
     * 更新列表数据UI和本地cache
     */
    internal fun submitChatList(submitList: List<MessageItem>) {
        // The cache is refilled from the submitted list, so later appends and replacements start
        // from exactly what the UI shows.
        chatListCache.clear()
        chatListCache.addAll(submitList)
        viewData.chatListLiveData.value = submitList
    }

    internal fun submitMessageItem(vararg messageItem: MessageItem) {
        messageItem.forEach {
            chatListCache.add(it)
        }
        // A new list is posted each time, so the UI never receives the cache instance.
        val temp = ArrayList<MessageItem>()
        temp.addAll(chatListCache)
        submitChatList(temp)
    }


    /**
     * 清除输入用语数据
     */
    fun clearUseMessage(index: Int) {
        // Removing the last remaining phrase would leave no row, so it is blanked instead: [""] at
        // index 0 stays [""], while ["a","b"] at index 0 becomes ["b"].
        if (index == 0 && doUserListText.size == 1) {
            doUserListText[0] = ""
        } else {
            doUserListText.removeAt(index)
        }
        viewData.doUserListTextLiveData.value = doUserListText
    }

    /**
     * 新建GPT3.5Browsing对话
     */
    fun createGPT35BSession(question: String? = null, historyItem: HistoryBeanItem? = null) {
        viewData.chatTitleLiveData.value = AppHelper.app.getString(R.string.session_gpt35b_title)

        ///session状态下取消tts和清除列表数据
        TTSClient.instance.stopPlay()

        // Must run before questionId is reassigned below, since it reads the old id.
        stopReplayOnCreate()

        initEditPageData()

        sessionId = ""
        modelType = "MODELS_GPT_35BROWSING"
        questionId = historyItem?.id ?: ""
        // With no question, the list shows two greeting items with id "0": one from the user (from
        // 1) and one from the assistant (from 2).
        if (question.isNullOrEmpty()) {
            val startDataList = ArrayList<MessageItem>()
            startDataList.add(MessageItem(id = "0", message = AppHelper.app.getString(R.string.hello_ai),
                from = 1,
                messageTime = "",
                state = "start",
                userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar))
            startDataList.add(MessageItem(id = "0", message = AppHelper.app.getString(R.string.i_boot),
                from = 2,
                messageTime = "",
                state = "start",
                aiAvatar = R.drawable.svg_gpt35))
            submitChatList(startDataList)
        } else {
            // Clears the previous session's messages before sending or loading history.
            submitChatList(ArrayList())
            if (null == historyItem) {
                sendMessage(question)
            } else {
                // History is loaded first; handleHistoryResponse sends the question after the
                // history list is submitted.
                getHistory(historyItem, question)
            }
        }
    }

    /**
     * 添加使用过的用语或者修改已有的空位用语
     */
    fun doUseMessage(message: String) {
        //判断是否存在空字符，优先使用空字符做index,
        //最多存3条数据
        var doUseAbleIndex = -1
        // Finds the first empty slot. For example, ["a","","c"] with "x" gives index 1 and becomes
        // ["a","x","c"].
        doUserListText.run {
            for (position in doUserListText.indices) {
                if (doUserListText[position].isEmpty()) {
                    doUseAbleIndex = position
                    break
                }
            }
        }

        val add: (() -> Unit) = {
            doUserListText.add(message)
        }
        val update: (() -> Unit) = {
            doUserListText[doUseAbleIndex] = message
        }
        // A full list accepts only a non-empty message that can fill an empty slot; ["a","b","c"]
        // with "x" shows the toast and is left unchanged.
        if (3 == doUserListText.size) {
            //3个数据已经存在的情况下重置
            if (message.isEmpty()) {
                ToastUtils.showShort(R.string.max_3)
                return
            }

            if (doUseAbleIndex < 0) {
                ToastUtils.showShort(R.string.max_3)
                return
            }
        }
        // An empty message appends a new blank row, reached only with fewer than three entries:
        // ["a","b"] becomes ["a","b",""].
        if (message.isEmpty()) {
            add.invoke()
        } else {
            if (doUseAbleIndex < 0) {
                add.invoke()
            } else {
                update.invoke()
            }
        }

        LogUtils.e(doUserListText)

        // Posts the same list instance rather than a copy.
        viewData.doUserListTextLiveData.value = doUserListText
    }

    /**
     * 更新指定位置已输用语
     */
    fun updateDoUseMessage(index: Int, vararg messages: String) {
        // messages is read at the same index, so it must hold at least index + 1 values. A row past
        // the list's end (emptied by the edit page once the list shrank) has no entry to update.
        if (index < doUserListText.size) doUserListText[index] = messages[index]
    }

    /**
     * 编辑标题
     */
    fun editQuestionTitle(question: String) {
        viewData.chatEditQuestionTitleLiveData.value = question
    }

    /**
     * tts进度更新和状态更新
     */
    fun updateTts(id: String, progress: Float? = null, state: String? = null) {
        // Searches from the end, so the newest assistant item (from 2) with this id is the one
        // updated.
        var index = -1
        if (chatListCache.isNotEmpty()) {
            run lit@{
                chatListCache.listIterator(chatListCache.size).apply {
                    while (hasPrevious()) {
                        val old = previous()
                        if (old.id == id && old.from == 2) {
                            // After previous() returns an element, nextIndex() equals that
                            // element's index; in a list of 5, the element at 3 gives 3.
                            index = nextIndex()
                            return@lit
                        }
                    }
                }
            }
            if (index > -1) {
                val old = chatListCache[index]
                // A null argument keeps the old value, so a progress-only update leaves ttsState
                // unchanged and the reverse.
                val newItem = old.copy(
                    ttsProgress = progress ?: old.ttsProgress,
                    ttsState = state ?: old.ttsState
                )
                chatListCache[index] = newItem
                val temp = ArrayList<MessageItem>()
                temp.addAll(chatListCache)
                submitChatList(temp)
            }
        }
    }


    /**
     * 刷新使用了自定义头像的用户气泡cell的头像
     */
    fun refreshListUserAvatar() {
        val newData = ArrayList<MessageItem>()
        chatListCache.forEach {
            // Only user items (from 1) take the current avatar; assistant items are copied
            // unchanged.
            if (it.from == 1) {
                newData.add(it.copy(userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar))
            } else {
                newData.add(it)
            }
        }
        submitChatList(newData)
    }

    /**
     *
     *  拼接mqtt消息
     */
    fun refreshMqttMessage(refreshItem: MessageItem) {
        // An arriving chunk cancels the job stored by the timeout stop.
        stopReplyJob?.cancel()
        //确定是assistant的消息Item
        val mqttItem = refreshItem.copy(aiAvatar = R.drawable.svg_assistant)
        if (chatListCache.isNotEmpty()) {
            //查找index
            var index = -1
            // Matches on both id and from, searching backwards for the newest item.
            chatListCache.listIterator(chatListCache.size).apply {
                while (hasPrevious()) {
                    val old = previous()
                    //同时比较id和from
                    if (old.id == mqttItem.id
                        && old.from == mqttItem.from
                    ) {
                        index = nextIndex()
                        break
                    }
                }
            }
            //找到位置后替换
            if (index > -1) {
                val old = chatListCache[index]
                if (mqttItem.isRefresh) {
                    // A "stop" chunk keeps the text already received and updates only state and
                    // ext.
                    if ("stop" == mqttItem.ext) {
                        //停止刷新retry
                        chatListCache[index] = old.copy(
                            useState = 1,
                            state = mqttItem.state, ext = mqttItem.ext
                        )
                    } else {
                        //正常刷新
                        chatListCache[index] = mqttItem.copy(useState = 1,
                            message = old.message + mqttItem.message)
                    }
                } else {
                    //替换为新的
                    chatListCache[index] = mqttItem.copy(useState = 1)
                }
                val newDatas = ArrayList<MessageItem>()
                newDatas.addAll(chatListCache)
                submitChatList(newDatas)
            }
        }
    }

    /***
     * 用户自定义问题
     */
    fun sendMessage(question: String) {
        // An empty question is ignored, with no request sent.
        if (question.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.Main) {
            withCatch(onCatch = { onIntercept(it) }) {
                sendMessageRequest(question, question)
            }
        }
    }

    /**
     * 根据id获取历史记录,并将此条作为session基础
     */
    fun getHistory(historyItem: HistoryBeanItem, question: String? = null) {
        // Cancels the job stored by the timeout stop before loading history.
        stopReplyJob?.cancel()
        viewModelScope.launch(Dispatchers.Main) {
            // Errors from the flow go to onHistoryError, and each emitted response is handled in
            // turn.
            historyFlow(historyItem)
                .catch { onHistoryError(it) }
                .collect { historyData ->
                    handleHistoryResponse(historyData, historyItem, question)
                }
        }
    }


    /**
     * 用户停止回复
     */
    fun stopReplayByUser() {
        // Cancels the job stored by the timeout stop, then stops waiting on MQTT before sending
        // the user stop request.
        stopReplyJob?.cancel()
        MQTTClient.instance.waitingMqtt(false, null, true)
        viewModelScope.launch(Dispatchers.Main) {
            withCatch(onCatch = { onIntercept(it) }) {
                stopReplayByUserRequest()
            }
        }
    }

}
