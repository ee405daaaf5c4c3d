/*
 * Flow error handler for ApiResponse<String> collectors that forwards the throwable to onIntercept
 * without emitting.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import com.app.api.onIntercept
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<String>>.stopReplayErrorHandler(e: Throwable) {
    onIntercept(e)
}
