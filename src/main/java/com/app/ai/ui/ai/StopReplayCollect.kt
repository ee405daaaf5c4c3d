/*
 * Calls stopReply for the view model's current questionId and emits the response to the collector.
 */
package com.app.ai.ui.ai

import com.app.api.ApiResponse
import com.app.api.getApi
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<String>>.stopReplayCollect(viewModel: AiViewModel) {
    emit(getApi().stopReply(viewModel.questionId))
}
