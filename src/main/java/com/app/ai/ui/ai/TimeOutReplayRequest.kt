/*
 * Sends stopReply for the view model's current question and handles the single response.
 * Exceptions go to onIntercept. An expired-membership message shows the global tips and drops the
 * response. A success pushes a finished message tagged "timeout" through refreshMqttMessage, and a
 * failure toasts its msg when it is not null. run suspends until this chain has been collected.
 */
package com.app.ai.ui.ai

import com.app.ai.R
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App
import com.app.model.message.MessageItem
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*

class TimeOutReplayRequest(private val viewModel: AiViewModel) {

    suspend fun run() {
        // flowOn(Dispatchers.IO) moves only this request block; catch, filter and onEach run in
        // the collector's context, where the toast is shown.
        flow {
            emit(getApi().stopReply(viewModel.questionId))
        }
            .flowOn(Dispatchers.IO)
            .catch { e ->  onIntercept(e) }
            .filter { item ->
                val message = item.msg ?:""
                // An expired membership only shows the tips; the response is not handled further
                if (message.contains("会员已过期")) {
                    App.globalViewModel.showMembershipExpirationTips()
                    return@filter false
                }
                true
            }
            .onEach { apiResponse ->
                if (apiResponse.isSuccess()) {
                    // A synthetic done message whose only difference from UserReplayRequest is the
                    // "timeout" value.
                    viewModel.refreshMqttMessage(
                        MessageItem(
                            "", 2, viewModel.questionId, "", "done", "timeout", true, 0, R.drawable.svg_ai
                        )
                    )
                }
                if (apiResponse.isFailed()) {
                    val msg = apiResponse.msg
                    if (msg != null) {
                        ToastUtils.showShort(msg)
                    }
                }
            }
            .collect()
    }
}
