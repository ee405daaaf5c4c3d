/*
 * Backs the membership subscription screen: it loads card lists, card details and pre-order data,
 * creates Alipay and WeChat orders, and runs payments. Most requests are started on the main
 * dispatcher by passing this ViewModel to a request helper. Only getSubscribeOrder builds its own
 * flow. Both payment paths report into payResultTimeLiveData as a (code, time) pair. Alipay always
 * reports 0 or -102, while WeChat passes its own error code through.
 */
package com.app.product.ui

import androidx.lifecycle.viewModelScope

import com.alipay.sdk.app.PayTask
import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App
import com.app.livedata.MainLiveData
import com.app.livedata.NotifyLiveData
import com.app.logger.LogUtil
import com.app.model.pay.WxOrderBean
import com.app.model.product.SubscribeBean
import com.app.model.product.SubscribeDetailBean
import com.app.model.product.SubscribePre
import com.app.mvvm.base.BaseViewModel
import com.app.wechat.WechatHelper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class SubscriberViewModel : BaseViewModel<SubscriberViewModel.ViewData>() {
    private var jobPayTask: Job? = null

    class ViewData {
        val subscriberListLiveData = MainLiveData<List<SubscribeBean>>()
        val subscriberDetailListLiveData = MainLiveData<List<SubscribeDetailBean>>()
        val aliOrderLiveData = NotifyLiveData<String>()
        val subscribePreLiveData = MainLiveData<SubscribePre>()
        /**
         * First is the result code and second is the time in milliseconds when it arrived, so two
         * results with the same code still form unequal pairs.
         */
        val payResultTimeLiveData = MainLiveData<Pair<Int,Long>>()
    }

    //获取会员卡列表
    fun getSubscriberList(userId: String = "-1") {
        viewModelScope.launch(Dispatchers.Main) {
            GetSubscriberListLoading(userId, this@SubscriberViewModel)();
        }
    }

    //支付交易
    fun wxPayOrder(orderNo: WxOrderBean.WxResult){
        WechatHelper.sendPayRequest(orderNo,object : IWXAPIEventHandler{
            override fun onReq(req: BaseReq?) {
            }

            override fun onResp(resp: BaseResp?) {
                // Only pay-type responses update the result. Any other response type, or a null
                // response, is ignored.
                if (resp?.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    LogUtil.e("wxPayOrder",resp?.errCode)
                    viewData.payResultTimeLiveData.value = resp?.errCode!! to System.currentTimeMillis()
                }
            }
        })
    }

    fun aliPayTask(orderInfo: String, payTask: PayTask) {
        val payRunnable = Runnable {
            // payV2 blocks until the payment flow ends, which is why this runnable runs on its own
            // thread below rather than on the caller's.
            val map = payTask.payV2(orderInfo, true)
            val tempResultStatus = map.get("resultStatus")

            //这些状态码按成功处理，其余按失败处理
            if ((tempResultStatus == "6004") || (tempResultStatus == "9000") || (tempResultStatus == "8000")) {
                viewData.payResultTimeLiveData.value = 0 to System.currentTimeMillis()
            }else{
                viewData.payResultTimeLiveData.value = -102 to System.currentTimeMillis()
            }
        }
        val payThread = Thread(payRunnable)
        payThread.start()
    }


    /**新增支付宝订单请求*/
    fun oderAli(goodsId: String, type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            OderAliLoading(goodsId, type, this@SubscriberViewModel)();
        }
    }

    fun getSubscribeOrder(goodId:String){
        viewModelScope.launch (Dispatchers.Main){
            // The request runs on IO, and the loading indicator is shown when collection starts
            // and hidden when it completes. Exceptions from the request reach onIntercept.
            flow { emit(getApi().getSubscribeOrder(goodId)) }
                .flowOn(Dispatchers.IO)
                .onStart { App.globalViewModel.showLoading()}
                .onCompletion {  App.globalViewModel.hideLoading()}
                .catch { onIntercept(it) }
                .onEach { apiResponse: ApiResponse<SubscribePre> ->
                    apiResponse.msg?.apply {
                        // A message containing the expiry phrase shows the expiration tips and
                        // skips the data update, even when the response reports success.
                        if(this.contains("会员已过期")){
                            App.globalViewModel.showMembershipExpirationTips()
                            return@onEach
                        }
                    }
                    // A successful response with null data leaves subscribePreLiveData unchanged.
                    if (apiResponse.isSuccess()) {
                        apiResponse.data?.let { this@SubscriberViewModel.viewData.subscribePreLiveData.value = it }
                    }
                    Unit
                }.collect()

        }
    }

    fun getSubscriberDetailList(cardId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // Unlike the other helpers, which are invoked directly, this one is started with
            // run().
            SubscriberDetailListRequest(cardId, this@SubscriberViewModel).run();
        }
    }

    fun oderWX(goodsId: String, type: String) {
        viewModelScope.launch(Dispatchers.Main) {
            OderWxRequestLoading(goodsId, type, this@SubscriberViewModel)();
        }
    }

}
