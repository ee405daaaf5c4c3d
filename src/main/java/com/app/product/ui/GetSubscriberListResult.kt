/*
 * Filters a subscriber list response and publishes its data to the view model's LiveData.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.product.SubscribeBean

class GetSubscriberListResult(private val viewModel: SubscriberViewModel) {
    /**
     * Only a successful response with non-null data reaches subscriberListLiveData; a failed or
     * data-less one is dropped without any hint.
     */
    suspend operator fun invoke(response: ApiResponse<List<SubscribeBean>>) {
        // An expired membership shows a hint and drops the response
        response
            .takeUnless { it.msg?.contains("会员已过期") == true }
            .also { if (it == null) App.globalViewModel.showMembershipExpirationTips() }
            ?.takeIf { it.isSuccess }
            ?.data
            ?.let {
                (viewModel.viewData).subscriberListLiveData.value = it
            }
    }
}
