/*
 * Handles a failure in the subscriber list flow by passing the throwable to onIntercept and
 * emitting nothing further.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.api.onIntercept
import com.app.model.product.SubscribeBean
import kotlinx.coroutines.flow.FlowCollector

class GetSubscriberListCatch {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<List<SubscribeBean>>>, e: Throwable) {
        onIntercept(e)
    }
}
