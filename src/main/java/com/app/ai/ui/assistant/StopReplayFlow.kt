/*
 * Emits the stopReply response for the view model's current questionId into the collecting flow.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import com.app.api.getApi
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<String>>.stopReplayFlow(model: AssistantViewModel) {
    emit(getApi().stopReply(model.questionId))
}
