/*
 * Holds the state and actions behind a phone login flow: registration check, SMS code with a
 * 60-second resend countdown, login, logout, invite codes and avatar upload. Public methods launch
 * coroutines in viewModelScope and hand the work to request helpers. Results reach the screen
 * through the LiveData fields of ViewData. countDownSeconds is shared by the timer callbacks and
 * sendSms, which refuses to send while it is nonzero.
 */
package com.app.user

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App
import com.app.livedata.MainLiveData
import com.app.livedata.NotifyLiveData
import com.app.mvvm.base.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserViewModel : BaseViewModel<UserViewModel.ViewData>() {

    /**
     * LiveData outputs observed by the screen; the Long in each pair is the time the result was
     * posted, so repeated equal results still differ.
     */
    class ViewData {
        //是否注册，时间戳 的pair结构
        val isRegisterLiveData = MainLiveData<Pair<Boolean, Long>>()

        //验证码倒计时
        val downTimeLiveData = MainLiveData<Int>()

        //错误代码liveData
        val errCodeLiveData = NotifyLiveData<String>()

        //邀请码的验证的liveData
        val inviteCodeLiveData = MainLiveData<Pair<Boolean, Long>>()
    }

    private var timer: CountDownTimer? = null

    /**
     * Seconds left before another SMS may be sent; zero means no countdown is running.
     */
    var countDownSeconds = 0

    //倒计时
    private fun startCountDownTimer() {
        // Cancel any earlier timer so two countdowns never write to the same field.
        timer?.cancel()
        timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onFinish() {
                countDownSeconds = 0
                viewData.downTimeLiveData.value = countDownSeconds
            }

            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds remaining, rounded down: 59500 ms gives 59.
                countDownSeconds = (millisUntilFinished / 1000).toInt()
                viewData.downTimeLiveData.value = countDownSeconds
            }
        }.also { it.start() }
    }

    override fun onCleared() {
        // Stops the countdown so its callbacks stop posting once the view model is cleared.
        timer?.cancel()
    }

    //同步用户信息
    internal fun syncUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            syncUserInfoRequestLoading()
        }
    }

    //会员已过期时只弹出提示，不再处理注册结果
    fun checkRegister(phone: String) {
        viewModelScope.launch(Dispatchers.Main) {
            // The API call runs on IO via flowOn. The loading dialog shows at start and hides on
            // completion, including after an error, which catch hands to onIntercept.
            flow {
                emit(getApi().checkRegister(phone))
            }.flowOn(Dispatchers.IO)
                .onStart { App.globalViewModel.showLoading() }
                .onCompletion { App.globalViewModel.hideLoading() }
                .catch { onIntercept(it) }
                .onEach {
                    // A response whose message mentions expired membership shows the tip and
                    // becomes null, so neither branch below runs.
                    val newRe = it.takeIf { response ->
                        val errString = response.msg
                        if (!errString.isNullOrEmpty() && errString.contains("会员已过期")) {
                            App.globalViewModel.showMembershipExpirationTips()
                            return@takeIf false
                        }
                        return@takeIf true
                    }
                    newRe?.let { response ->
                        if (response.isSuccess()) {
                            response.data
                            App.globalViewModel.isRegister = true
                            viewData.isRegisterLiveData.value = Pair(true, System.currentTimeMillis())
                        }
                        // If the response is neither successful nor failed, no value is posted and
                        // isRegister is unchanged.
                        if (response.isFailed()) {
                            App.globalViewModel.isRegister = false
                            viewData.isRegisterLiveData.value = Pair(false, System.currentTimeMillis())
                        }
                    }
                }
                .collect()
        }
    }

    fun getInviteCode() {
        viewModelScope.launch(Dispatchers.Main) {
            InviteCodeRequest(this@UserViewModel)()
        }
    }


    fun login(phone: String, code: String) {
        viewModelScope.launch(Dispatchers.Main) {
            requestLogin(phone, code)
        }
    }

    //注销即退出登录
    fun logoff() {
        logout()
    }

    fun logout() {
        viewModelScope.launch(Dispatchers.IO) {
            logoutSession()
        }
    }

    fun sendSms(phone: String) {
        // Ignore repeat requests while the countdown is running.
        if (countDownSeconds != 0) {
            return
        }
        // The countdown starts before the request is made, whatever the request's outcome.
        startCountDownTimer()
        viewModelScope.launch(Dispatchers.Main) {
            requestSendSms(phone)
        }
    }

    var inCodeList = arrayListOf<String>()

    //更新邀请码
    fun updateInviteCode(code: String): Boolean {
        // Only codes already in inCodeList are sent; true means the request was started, not that
        // it succeeded.
        if (inCodeList.contains(code)) {
            viewModelScope.launch(Dispatchers.Main) {
                updateInviteCodeRequest(code)
            }
            return true
        }
        return false
    }

    /**
     * 上传头像
     */
    fun uploadAvatar(file: File) {
        // The part is always labelled image/jpeg and sent under the form field "file", whatever
        // the file's real type.
        val requestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        viewModelScope.launch(Dispatchers.Main) {
            uploadAvatarRequestLoading(part)

        }
    }

}
