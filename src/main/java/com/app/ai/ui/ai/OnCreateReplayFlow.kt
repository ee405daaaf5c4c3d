/*
 * Wraps a stopReply call for the current question in a cold flow; nothing is sent until it is
 * collected, and exceptions are passed to onIntercept.
 */
package com.app.ai.ui.ai

import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.api.onIntercept
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class OnCreateReplayFlow(private val viewModel: AiViewModel) {

    fun create(): Flow<ApiResponse<String>> {
        return flow {
            // questionId is read when the flow is collected, not when create is called.
            emit(getApi().stopReply(viewModel.questionId))
        }
            .catch { e ->  onIntercept(e) }
    }
}
