/*
 * Handles one order response. A message about expired membership shows a tip and drops the
 * response. On success, wx_result goes to the view model's wxPayOrder. On failure, a result code
 * is posted to payResultTimeLiveData.
 */
package com.app.product.ui

import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.pay.WxOrderBean

internal class OderWxOnEach(private val viewModel: SubscriberViewModel){
    suspend operator fun invoke(apiResult:ApiResponse<WxOrderBean>){
        var response: ApiResponse<WxOrderBean>? = apiResult
        val msg = response?.msg
        // The message is checked first, so a matching response runs neither the success branch nor
        // the failure branch.
        if (msg?.contains("会员已过期") == true){
            App.globalViewModel.showMembershipExpirationTips()
            response = null
        }
        response?.apply {
            if (isSuccess()) data?.apply {
                viewModel.wxPayOrder(wx_result)
            }
            if (isFailed()) {
                // failure is reported as code -102 with the current time
                viewModel.viewData.payResultTimeLiveData.apply {
                    val time = System.currentTimeMillis()
                    value = Pair(-102, time)
                }
            }
        }
    }

}
