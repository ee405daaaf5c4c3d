/*
 * Runs the stop-replay request flow on the IO dispatcher, sends its errors to
 * stopReplayErrorHandler and hands each response to handleStopReplayResponse.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal suspend fun AssistantViewModel.collectStopReplay() {
    // The catch sits before onEach, so it covers only failures from the request flow, not
    // exceptions thrown while handling a response.
    flow<ApiResponse<String>> { stopReplayFlow(this@collectStopReplay) }
        .flowOn(Dispatchers.IO)
        .catch { stopReplayErrorHandler(it) }
        .onEach { handleStopReplayResponse(it) }
        .collect()
}
