/*
 * Loads the subscriber list for one user and feeds each response to the view model, with hooks run
 * when loading starts and ends and failures handed to the catch handler.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.model.product.SubscribeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class GetSubscriberListLoading(private val userId: String, private val viewModel: SubscriberViewModel) {
    suspend operator fun invoke() {
        // Only the request runs on IO; the operators after flowOn run in the collecting
        // coroutine's context.
        SubscriberListRequestBody(userId).flow()
            .flowOn(Dispatchers.IO)
            .onStart { SubscriberListOnStart().run() }
            .onCompletion { SubscriberListOnCompletion().run(it) }
            .catch { GetSubscriberListCatch().invoke(this, it) }
            .onEach { GetSubscriberListResult(viewModel).invoke(it) }
            .collect()
    }
}
