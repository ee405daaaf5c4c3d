/*
 * Requests oderWX for the stored goods id and type, and emits the one response into the caller's
 * flow collector.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.model.pay.WxOrderBean
import kotlinx.coroutines.flow.FlowCollector

internal class OderWxFetch(private val goodsId: String, private val type: String) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<WxOrderBean>>) {
        collector.emit(getApi().oderWX(goodsId, type))
    }
}
