/*
 * Runs the order request as a one-shot flow. The fetch runs on Dispatchers.IO. Loading is shown on
 * start and hidden on completion, errors go to OderWxCatch, and each response goes to
 * OderWxOnEach.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.model.pay.WxOrderBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

    internal class OderWxRequestLoading(private val goodsId: String, private val type: String,private val viewModel: SubscriberViewModel) {
        suspend operator fun invoke() {
            flow<ApiResponse<WxOrderBean>> {
                OderWxFetch(goodsId, type).invoke(this)
            }.flowOn(Dispatchers.IO).onStart {
                OderWxShowLoading().invoke()
            }.onCompletion {
                OderWxHideLoading().invoke()
            }.catch {
                OderWxCatch().invoke(it)
            }.onEach {
                OderWxOnEach(viewModel).invoke(it)
            }.collect()

        }
    }
