/*
 * Handles an exception from the Ali order flow by passing it to onIntercept.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.api.onIntercept
import kotlinx.coroutines.flow.FlowCollector

class OderAliCatch {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<String?>>, e: Throwable) {
        onIntercept(e)
    }
}
