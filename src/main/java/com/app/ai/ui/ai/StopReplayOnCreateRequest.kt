/*
 * Runs the stop-reply request as a flow. The request body runs on the IO dispatcher, its errors go
 * to stopReplayCatch, and each emitted response goes to a new StopReplayResponseHandler.
 */
package com.app.ai.ui.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class StopReplayOnCreateRequest(private val model: AiViewModel) {

    /**
     * Suspends until the flow completes. Exceptions thrown in onEach come after catch, so they
     * reach the caller.
     */
    suspend fun run() {
        flow { stopReplayCollect(model) }
            .flowOn(Dispatchers.IO)
            .catch { stopReplayCatch(it) }
            .onEach { response -> StopReplayResponseHandler().handle(response) }
            .collect()
    }
}
