/*
 * Places an Ali order for a goods id and type, running the request on IO and wrapping it with
 * loading hooks; the response goes to OderAliResult.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class OderAliLoading(
    private val goodsId: String,
    private val type: String,
    private val viewModel: SubscriberViewModel
) {
    suspend operator fun invoke() {
        // Because catch follows onCompletion, the loading indicator is hidden before a failure
        // reaches OderAliCatch, and a failure never reaches OderAliResult.
        flow<ApiResponse<String?>> { OderAliSource(goodsId, type).invoke(this) }.flowOn(
            Dispatchers.IO
        ).onStart {
            OderAliStart().invoke(
                this
            )
        }.onCompletion { OderAliCompletion().invoke(this, it) }.catch { OderAliCatch().invoke(this, it) }
            .onEach { OderAliResult(viewModel).invoke(it) }.collect()
    }
}
