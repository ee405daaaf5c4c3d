/*
 * Stores the token, then on the main thread applies it to ApiNetwork and signals login.
 */
package com.app.user

import com.app.common.DataManager
import com.app.global.App
import com.app.network.ApiNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 登录
 */
suspend fun loginWithToken(token: String) {
    DataManager.login(token)
    // LiveData.value must be set on the main thread.
    withContext(Dispatchers.Main) {
        // 更新请求token
        ApiNetwork.updateToken(token)
        // 通知登录成功
        App.globalViewData.loginLiveData.value = true
    }
}
