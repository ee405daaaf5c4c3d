/*
 * Shows the global loading indicator when the Ali order flow starts collecting.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.global.App
import kotlinx.coroutines.flow.FlowCollector

class OderAliStart {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<String?>>) {
        App.globalViewModel.showLoading()
    }
}
