/*
 * Exposes the stop-reply request for a given id as a cold Flow, leaving response handling to the
 * caller.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import com.app.api.api
import com.app.api.onIntercept
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * On an exception, onIntercept runs and the flow completes with no emission.
 */
internal fun AssistantViewModel.stopReplayOnCreate(id: String): Flow<ApiResponse<String>> =
    flow { emit(api.stopReply(id)) }.flowOn(Dispatchers.IO).catch { onIntercept(it) }
