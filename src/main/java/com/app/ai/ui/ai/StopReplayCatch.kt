/*
 * Routes an error from the stop-reply flow to the shared onIntercept handler.
 */
package com.app.ai.ui.ai

import com.app.api.ApiResponse
import com.app.api.onIntercept
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<String>>.stopReplayCatch(it: Throwable) {
    onIntercept(it)
}
