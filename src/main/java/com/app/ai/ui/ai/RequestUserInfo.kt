/*
 * Loads the user profile from the API on the IO dispatcher. On success it stores the profile
 * globally, connects MQTT, and may fetch an invite code. A "400" in a thrown error's message or a
 * failed response's message calls unauthorized on the global view model.
 */
package com.app.ai.ui.ai

import com.app.ai.client.MQTTClient
import com.app.api.getApi
import com.app.api.onIntercept
import com.app.global.App

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun AiViewModel.requestUserInfo() {
    flow {
        emit(getApi().getUserInfo())
    }
        .flowOn(Dispatchers.IO)
        .catch {
            onIntercept(it)?.message?.let { message ->
                if (message.contains("400")) {
                    App.globalViewModel.unauthorized()
                }
            }
        }
        .onEach {
            it.onIntercept()?.let { res ->
                if (res.isSuccess()) {
                    val data = res.data
                    App.globalViewModel.updateUserInfo(data)
                    // The connection starts only after updateUserInfo has stored the new data.
                    MQTTClient.instance.connect()
                    if (App.globalViewModel.isLoginApp) {
                        val srcInviteCode = data?.srcInviteCode
                        if (srcInviteCode.isNullOrEmpty()) {
                            // Reached only when isLoginApp is true and srcInviteCode is null or
                            // empty.
                            getInviteCode()
                        }
                    }
                }
                if (res.isFailed()) {
                    res.msg?.let { message ->
                        if (message.contains("400")) {
                            App.globalViewModel.unauthorized()
                        }
                    }
                }
            }
        }.collect()
}
