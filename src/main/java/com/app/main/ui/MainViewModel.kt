/*
 * Drives the main screen: it picks the privacy or splash page from the stored agreement flag,
 * records agreement, signals the end of the splash, loads the user profile and sets the
 * secretId/secretKey pair on the global view model. Results reach the UI only through the three
 * NotifyLiveData fields, which carry either a page path or a current-millis timestamp. Because
 * syncTencentKey applies a key locally before asking the server, keyLiveData can fire twice.
 */
package com.app.main.ui

import android.util.Base64
import androidx.lifecycle.viewModelScope
import com.app.api.ApiResponse
import com.app.api.api
import com.app.api.onIntercept
import com.app.common.DataManager
import com.app.global.App
import com.app.livedata.NotifyLiveData
import com.app.model.user.UserBean
import com.app.mvvm.base.BaseViewModel
import com.app.api.onFailed
import com.app.api.onSuccess
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class MainViewModel : BaseViewModel<MainViewModel.ViewData>() {

    class ViewData {
        val pagePathLiveData = NotifyLiveData<String>()
        val splashEndLiveData = NotifyLiveData<Long>()
        val keyLiveData = NotifyLiveData<Long>()
    }

    // The key string carries 3 filler characters on each side around a Base64 "secretId,secretKey" pair
    private fun updateKey(secretId: String) {
        try {
            // Drops three characters from each end. For example, a 10-character input keeps
            // characters 3 to 6, and an input shorter than 6 throws into the catch.
            val keyStr = secretId.substring(3, secretId.length - 3)
            val keyIdStr = String(Base64.decode(keyStr, Base64.NO_WRAP))
            // Only the first two parts are used. Without a comma, secretId is already set when
            // split[1] throws, so secretKey and keyLiveData stay unchanged.
            val split = keyIdStr.split(",")
            App.globalViewModel.secretId = split[0]
            App.globalViewModel.secretKey = split[1]
            viewData.keyLiveData.value = System.currentTimeMillis()
        } catch (e: Exception) {

        }
    }


    fun checkUserAgree() {
        viewModelScope.launch(Dispatchers.IO) {
            // A stored agreement leads to the splash page; otherwise the privacy page is shown
            // first.
            if (DataManager.isUserAgree())
                switchPage("/MAIN/SPLASH_FRAGMENT")
            else
                switchPage("/MAIN/PRIVACY_FRAGMENT")
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // flowOn moves only the request to IO, so onEach and collect run on Main.
            flow<ApiResponse<UserBean>> { emit(api.getUserInfo()) }
                .flowOn(Dispatchers.IO)
                .catch { it.onIntercept()?.let { e -> if (e.message?.contains("400") == true) App.globalViewModel.unauthorized() } }
                .onEach {
                    // On the expiry text, return@onEach skips both the success and failure
                    // handlers.
                    if (it.msg?.contains("会员已过期") == true) {
                        App.globalViewModel.showMembershipExpirationTips()
                        return@onEach
                    }
                    it.onSuccess { data ->
                        App.globalViewModel.updateUserInfo(data)
                    }
                    it.onFailed { code, msg ->  }
                }
                .collect()
        }
    }



    fun setUserAgree() {
        viewModelScope.launch(Dispatchers.IO) {
            // Agreement is stored before navigating, so a later checkUserAgree picks the splash
            // page.
            DataManager.setUserAgree()
            switchPage("/MAIN/SPLASH_FRAGMENT")
        }
    }


    fun splashEnd() {
        viewData.splashEndLiveData.value = System.currentTimeMillis()
    }

    fun switchPage(page: String) {
        viewData.pagePathLiveData.value = page
    }

    fun syncTencentKey() {
        // Any non-empty secretId skips both the local and the server steps.
        if (!App.globalViewModel.secretId.isNullOrEmpty()) {
            return
        }
        // Apply the bundled key first, then replace it with the one from the server
        updateKey("hfZQUtJRGNEZnZPbnp4a1QzT1pqbmRFZXYzS2I1VWttZFZEaTRPLEVKRjFmOE5VU0ZxR1loY2xzMzV0cGZMcEJNUUo1aEVjuwg")
        // If the request fails or returns null data, the locally applied pair stays in place.
        viewModelScope.launch(Dispatchers.Main) {
            flow<ApiResponse<String>> {
                emit(
                    api.getTencentKey()
                )
            }
                .flowOn(Dispatchers.IO)
                .catch { it.onIntercept() }
                .onEach {
                    if (it.msg?.contains("会员已过期") == true) {
                        App.globalViewModel.showMembershipExpirationTips()
                        return@onEach
                    }
                    it.onSuccess { data ->
                        data?.let {
                            // The server value goes through the same trimming and decoding as the
                            // bundled one.
                            updateKey(data)
                        }
                    }
                    // Unlike getUserInfo, failures here show their message as a toast.
                    it.onFailed { code, msg -> msg?.let { ToastUtils.showShort(it) } }
                }
                .collect()
        }
    }

}
