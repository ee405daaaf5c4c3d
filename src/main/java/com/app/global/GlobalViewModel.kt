/*
 * Keeps app-wide session state (login, registration, current user, MQTT waiting flag, secret id
 * and key) and turns calls into signals on ViewData observers. Session methods such as
 * updateUserInfo, logout and unauthorized first clear or replace the fields, then notify through
 * App.globalViewData. Incoming MQTT messages are forwarded to collectors through a SharedFlow
 * launched on viewModelScope.
 */
package com.app.global

import androidx.lifecycle.viewModelScope
import com.app.livedata.MainLiveData
import com.app.livedata.NotifyLiveData
import com.app.model.message.MessageItem
import com.app.model.user.UserBean
import com.app.mvvm.base.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class GlobalViewModel: BaseViewModel<GlobalViewModel.ViewData>() {

    var isLoginApp = false

    var shareUserInfo: UserBean? = null
        private set

    var isRegister = false

    var secretId: String? = null

    var secretKey: String? = null

    fun hideLoading(){
        viewData.loadingLiveData.value = false
    }

    fun showLoading(){
        viewData.loadingLiveData.value = true
    }

    fun showMembershipExpirationTips(){
        viewData.membershipExpirationLiveData.value = true
    }

    fun unauthorized(){
        shareUserInfo = null
        isRegister = false
        // Posts the current time rather than a flag, so each call is a distinct value even when
        // repeated.
        App.globalViewData.unauthorizedLiveData.value = System.currentTimeMillis()
    }

    fun updateUserInfo(userInfo: UserBean?) {
        shareUserInfo = userInfo
        App.globalViewData.shareUserInfoLiveData.value = shareUserInfo
    }

    fun logout(){
        shareUserInfo = null
        isRegister = false
        App.globalViewData.loginLiveData.value = false
    }

    private var mqttIsWaiting = false

    fun mqttIsWaiting() = mqttIsWaiting

    /**
     * Keeps the flag for synchronous reads through mqttIsWaiting() and also pushes it to
     * observers.
     */
    fun mqttOnWaiting(isWaiting: Boolean){
        mqttIsWaiting =isWaiting
        viewData.mqttOnWaitingLiveData.value = isWaiting
    }

    class ViewData{

        /** 全局用户信息*/
        val shareUserInfoLiveData = MainLiveData<UserBean>()

        /** MQTT消息通知*/
        val mqttMessageFlow = MutableSharedFlow<MessageItem>()

        /** MQTT等待消息通知*/
        val mqttOnWaitingLiveData = MainLiveData<Boolean>()

        /** 加载中提醒 */
        val loadingLiveData = NotifyLiveData<Boolean>()

        /** 登录提醒 */
        val loginLiveData = NotifyLiveData<Boolean>()

        /** 无权限提醒 */
        val unauthorizedLiveData = NotifyLiveData<Long>()

        /** 会员到期提醒 */
        val membershipExpirationLiveData = NotifyLiveData<Boolean>()

        /**重连MQTT提醒*/
        val reConnectMqttLiveData = NotifyLiveData<Long>()
    }

    /**
     * With the flow's default settings (no replay, no buffer), emit suspends until every current
     * collector takes the message, and a message sent while nobody collects is dropped.
     */
    fun refreshMqttMessage(msg: MessageItem) {
        viewModelScope.launch {
            viewData.mqttMessageFlow.emit(msg)
        }
    }



}
