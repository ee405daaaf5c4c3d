/*
 * Loads past assistant replies through `api.last` and publishes them as the chat list in
 * `ViewData.chatListLiveData`. `lastTitles` runs the request on the IO dispatcher with the global
 * loading indicator shown, maps each record to an assistant-side `MessageItem` and hands the list
 * to `submitChatList`. `updateTts` edits playback fields in the cached list, so it does nothing
 * until a list has been submitted.
 */
package com.app.ai.ui.assistant

import androidx.lifecycle.viewModelScope
import com.app.ai.R
import com.app.api.api
import com.app.api.onIntercept
import com.app.global.App
import com.app.livedata.SameLiveData
import com.app.model.history.LastTitles
import com.app.model.message.MessageItem
import com.app.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AssistantAnswerHistoryViewModel: BaseViewModel<AssistantAnswerHistoryViewModel.ViewData>() {
    /**
     * Mirrors the last submitted list so `updateTts` can find and replace items.
     */
    private val chatListCache = mutableListOf<MessageItem>()
    // 提交聊天列表
    internal fun submitChatList(submitList: List<MessageItem>) {
        chatListCache.run {
            clear()
            addAll(submitList)
        }
        viewData.chatListLiveData.value = submitList
    }
    // 获取最近的会话记录
    fun lastTitles(
        current: Int,
        modelType: String,
        size: Int,
        startNum: Int,
        titleId: String
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            flow {
                emit(api.last(LastTitles(
                    current,
                    modelType,
                    size,
                    startNum,
                    titleId
                )))
            }.flowOn(Dispatchers.IO)
                .onStart { App.globalViewModel.showLoading() }
                .onCompletion { App.globalViewModel.hideLoading() }
                .catch { onIntercept(it) }
                .onEach { apiResponse ->
                    apiResponse?.apply {
                        // A message containing this text shows the expiry tip and skips both
                        // branches below, so the list keeps its old contents.
                        msg?.let { if (it.contains("会员已过期")) {
                            App.globalViewModel.showMembershipExpirationTips()

                            return@onEach
                        } }
                        if (isSuccess) {
                            // Null data becomes an empty list, and `from = 2` marks each item as
                            // an assistant reply, which `updateTts` matches on.
                            submitChatList(data?.map {
                                MessageItem(
                                    message = it.message_content,
                                    from = 2,
                                    id = it.id,
                                    messageTime = it.message_time,
                                    state = "history",
                                    aiAvatar = R.drawable.svg_boot
                                )
                            } ?: mutableListOf<MessageItem>())
                        }
                        if (isFailed) {
                            submitChatList(mutableListOf<MessageItem>())
                        }
                    }
                }.collect()
        }
    }

    fun updateTts(id: String, progress: Float? = null, state: String? = null) {
        if (chatListCache.isEmpty()) return
        // Searching from the end means the latest assistant item wins when ids repeat, and user
        // items with the same id are never touched.
        val index=chatListCache.indexOfLast { it.id==id&&it.from== 2 }
        if (index>-1) {
            // A null argument keeps the old value, so `updateTts(id, progress = 0.5f)` changes
            // only the progress.
            chatListCache[index] = chatListCache[index].copy(
                ttsProgress = progress ?: chatListCache[index].ttsProgress,
                ttsState = state ?: chatListCache[index].ttsState
            )
            // A copy is needed because passing the cache itself would clear it before `addAll`,
            // leaving it empty.
            chatListCache.toMutableList().also {
                submitChatList(it)
            }
        }
    }

    class ViewData {
        val chatListLiveData=SameLiveData<List<MessageItem>>()
    }
}
