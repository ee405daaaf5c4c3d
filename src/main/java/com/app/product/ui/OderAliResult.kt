/*
 * Publishes an Ali order response to the view model: the order data on success, or a timed failure
 * code on failure.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.global.App

class OderAliResult(private val viewModel: SubscriberViewModel) {
    suspend operator fun invoke(response: ApiResponse<String?>) {
        // An expired membership shows a hint and drops the response
        val checked = response
            .takeUnless { it.msg?.contains("会员已过期") == true }
            .also { if (it == null) App.globalViewModel.showMembershipExpirationTips() }
        // A success with null data sets nothing, and an expired-membership response skips both
        // branches.
        checked
            ?.takeIf { it.isSuccess }
            ?.data
            ?.let {
                (viewModel.viewData).aliOrderLiveData.value = it
            }
        // The failure posts a fixed code paired with the current time in milliseconds.
        checked?.takeIf { it.isFailed }?.let { apiResponse ->
            val code = apiResponse.code
            val msg = apiResponse.msg
            (viewModel.viewData).payResultTimeLiveData.value = -102 to System.currentTimeMillis()
        }
    }
}
