/*
 * Fetches the subscribe detail for one card, shows the global loading indicator while the request
 * runs, and publishes the result as a list to the view model's LiveData unless the message reports
 * an expired membership.
 */
package com.app.product.ui

import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App
import com.app.model.product.SubscribeDetailBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SubscriberDetailListRequest(
    private val cardId: String,
    private val model: SubscriberViewModel,
) {
    suspend fun run() {
        flow {
            // The network call runs on the IO dispatcher through flowOn, while the later operators
            // and the LiveData assignment run in the caller's context.
            emit(getApi().getSubscribeDetail(cardId))
        }.flowOn(Dispatchers.IO).onStart {
            App.globalViewModel.showLoading()
        }.onCompletion {
            App.globalViewModel.hideLoading()
        }.catch {
            // Upstream failures go to onIntercept and end the flow without emitting, so the
            // LiveData keeps its previous value.
            it.onIntercept()
        }.onEach {
            // An expired membership is reported through the message and skips the result
            if (it.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                return@onEach
            }
            if (it?.isSuccess() == true) {
                it.data?.let { data ->
                    model.viewData.subscriberDetailListLiveData.value = data.toList()
                }
            }
        }.collect()
    }
}
