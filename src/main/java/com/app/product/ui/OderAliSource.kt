/*
 * Calls the oderAli endpoint with the goods id and type and emits the single response into the
 * flow.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.api.api
import kotlinx.coroutines.flow.FlowCollector

class OderAliSource(private val goodsId: String, private val type: String) {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<String?>>) {
        collector.emit(api.oderAli(goodsId, type) as ApiResponse<String?>)
    }
}
