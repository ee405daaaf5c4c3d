/*
 * Builds the login flow: LoginFlowBlock emits on IO, start and end handlers wrap it, upstream
 * errors go to LoginErrorHandler, and results go to LoginSuccessHandler.
 */
package com.app.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 请求登录
 */
suspend fun UserViewModel.requestLogin(phone: String, code: String) {
    // catch precedes onEach, so exceptions from LoginSuccessHandler propagate out of collect.
    flow { LoginFlowBlock(phone, code)(this) }
        .flowOn(Dispatchers.IO)
        .onStart { LoginStartHandler()() }
        .onCompletion { LoginEndHandler()() }
        .catch { LoginErrorHandler(this@requestLogin)(it) }
        .onEach { LoginSuccessHandler(this@requestLogin)(it) }
        .collect()
}
