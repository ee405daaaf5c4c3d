/*
 * Turns a history response into chat items. A message containing the expired-membership text only
 * shows a tip. On success, it builds user and assistant items, sets the title and session id,
 * submits the list, and optionally sends a follow-up question. On failure, the server message is
 * shown as a toast.
 */
package com.app.ai.ui.assistant

import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.history.HistoryBeanItem
import com.app.model.history.HistoryResBean
import com.app.model.message.MessageItem
import com.blankj.utilcode.util.ToastUtils

internal suspend fun AssistantViewModel.handleHistoryResponse(
    historyData: ApiResponse<HistoryResBean>,
    historyItem: HistoryBeanItem,
    question: String?
) {
    val msg = historyData.msg ?: ""
    // Checked before success, so when the text matches, only the tip is shown and nothing else
    // runs.
    if (msg.contains("会员已过期")) {
        App.globalViewModel.showMembershipExpirationTips()
        return
    }
    if (historyData.isSuccess) {
        val historyList = historyData.data
        val chatList = ArrayList<MessageItem>()
        val assistantAvatarResourceId = R.drawable.svg_assistant
        historyList?.records?.forEach {
            // "q" records become user items timed by message_time; every other type becomes a
            // finished assistant item timed by create_time.
            if (it.message_type == "q") {
                chatList.add(
                    MessageItem(
                        id = it.id,
                        messageTime = it.message_time,
                        from = 1,
                        message = it.message_content,
                        userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar
                    )
                )
            } else {
                chatList.add(
                    MessageItem(
                        id = it.id,
                        messageTime = it.create_time,
                        from = 2,
                        message = it.message_content,
                        aiAvatar = assistantAvatarResourceId,
                        state = "done",
                        useState = 1,
                        updateTime = System.currentTimeMillis()
                    )
                )
            }
        }
        viewData.chatEditQuestionTitleLiveData.value = historyItem.system_title
        // A non-empty chatList means records has at least one entry, so get(0) returns the first
        // record, whose title_id becomes the session id.
        if (chatList.size > 0 && null != historyList) {
            val firstHistoryBean = historyList.records?.get(0)
            firstHistoryBean?.apply {
                this@handleHistoryResponse.sessionId = title_id
                TTSClient.instance.stopPlay()
            }
        }
        // Replaces both the cache and the displayed list with the history items.
        submitChatList(chatList)

        if (!question.isNullOrEmpty()) {
            sendMessage(question)
        }
    }
    // Checked independently of isSuccess; a null msg shows no toast.
    if (historyData.isFailed) {
        historyData.msg?.apply {
            ToastUtils.showShort(this)
        }
    }
}
