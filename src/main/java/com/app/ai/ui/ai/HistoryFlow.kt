/*
 * Loads a history session's messages through a cold flow and turns them into the chat list.
 * emitHistory makes one API call with fixed paging arguments and the item's id; exceptions go to
 * onIntercept and nothing is collected. A message containing the membership-expired text shows a
 * tip and skips all other handling. Otherwise, success replaces the chat list, title and session
 * id, and failure shows the response message as a toast.
 */
package com.app.ai.ui.ai

import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App
import com.app.model.history.HistoryBeanItem
import com.app.model.history.HistoryReq
import com.app.model.history.HistoryResBean
import com.app.model.message.MessageItem

import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Requests with fixed arguments; only the history item's id varies between calls.
 */
private suspend fun FlowCollector<ApiResponse<HistoryResBean>>.emitHistory(historyBeanItem: HistoryBeanItem) = emit(
   getApi().getHistory(
      HistoryReq(0, "0", 1000, historyBeanItem.id)
   )
)

/**
 * Because catch handles the exception, collect never runs after a failed request.
 */
private fun onHistoryError(e: Throwable) = e.onIntercept()

// 将历史记录转换为聊天列表并更新会话标题
private fun handleHistoryResponse(
   aiViewModel: AiViewModel,
   historyBeanItem: HistoryBeanItem,
   response: ApiResponse<HistoryResBean>,
) {
   var result: ApiResponse<HistoryResBean>? = response
   // Matched by text; setting result to null skips both the success and the failure branch.
   if (response.msg?.contains("会员已过期") == true) {
      App.globalViewModel.showMembershipExpirationTips()
      result = null
   }
   result?.let { res ->
      if (res.isSuccess()) {
         val historyResBean = res.data
         with(ArrayList<MessageItem>()) {
            historyResBean?.records?.forEach {
               // "q" records become user messages (from 1) timed by message_time; every other type
               // becomes an AI message (from 2) timed by create_time and marked "done".
               if (it.message_type == "q") {
                  add(
                     MessageItem(
                        id = it.id, message = it.message_content, from = 1, messageTime = it.message_time,
                        userAvatar = App.globalViewModel.shareUserInfo?.wxAvatar,
                        updateTime = System.currentTimeMillis()
                     )
                  )
               } else {
                  add(
                     MessageItem(
                        id = it.id, message = it.message_content, from = 2, messageTime = it.create_time,
                        state = "done", aiAvatar = R.drawable.svg_ai,
                        updateTime = System.currentTimeMillis()
                     )
                  )
               }
            }
            // The title is set even when the history has no records.
            aiViewModel.viewData.chatTitleLiveData.value = historyBeanItem.system_title
            // The session id is taken from the first record, and TTS is stopped, only when at
            // least one record exists.
            if (size > 0 && historyResBean != null) {
               historyResBean.records?.get(0)?.let { recordBean ->
                  aiViewModel.sessionId = recordBean.title_id
                  TTSClient.instance.stopPlay()
               }
            }
            // Submitted even when empty, which clears the current chat list.
            aiViewModel.submitChatList(this)
         }
      }
      // Checked independently of isSuccess, so both branches can run if both checks hold.
      if (res.isFailed()) {
         res.msg?.let { msg ->
            ToastUtils.showShort(msg)
         }
      }
   }
}

/**
 * Suspends until the single emission is handled; getHistory calls it on the main dispatcher, which
 * the LiveData writes below need.
 */
suspend fun AiViewModel.historyRequest(history: HistoryBeanItem) {
   flow<ApiResponse<HistoryResBean>> {
      emitHistory(history)
   }.catch {
      onHistoryError(it)
   }.collect {
      handleHistoryResponse(this@historyRequest, history, it)
   }
}
