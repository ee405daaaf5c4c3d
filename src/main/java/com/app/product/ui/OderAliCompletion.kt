/*
 * Hides the global loading indicator when the Ali order flow ends, whether it completed, failed or
 * was cancelled.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.global.App
import kotlinx.coroutines.flow.FlowCollector

class OderAliCompletion {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<String?>>, e: Throwable?) {
        App.globalViewModel.hideLoading()
    }
}
