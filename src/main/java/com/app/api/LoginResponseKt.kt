/*
 * Routes a LoginResponse to callbacks, and launches a login request whose result is handled on the
 * main thread while a global loading indicator is shown. The two extensions return the same
 * response, so they can be chained.
 */
package com.app.api

import com.app.global.App
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Returns the receiver unchanged, so calls chain as response.onFailed { }.onSuccess { }.
 */
fun LoginResponse.onFailed(action: (error: String?) -> Unit): LoginResponse {
    if (isFailed()) {
        action(error_description)
    }
    return this
}

/**
 * The !! requires access_token to be non-null whenever isSuccess() is true.
 */
fun LoginResponse.onSuccess(action: (access: String) -> Unit): LoginResponse {
    if (isSuccess()) {
        action(access_token!!)
    }
    return this
}

fun CoroutineScope.requestLogin(
    request: suspend () -> LoginResponse,
    success: (access: String) -> Unit,
    error: (String?) -> Unit,
): Job = this.launch(Dispatchers.Main) {

    // flowOn moves only request() onto IO. The loading calls and onEach stay on Main, and
    // hideLoading runs whether the flow ends normally or throws.
    flow<LoginResponse> { emit(request()) }
        .flowOn(Dispatchers.IO)
        .onStart { App.globalViewModel.showLoading() }
        .onCompletion { App.globalViewModel.hideLoading() }
        .catch { e -> error(e.message) }
        .onEach {
            if (it.isSuccess()) {
                success(it.access_token!!)
            }
            // A failed response only shows a toast; the error callback receives only messages from
            // exceptions that reach catch.
            if (it.isFailed()){
                ToastUtils.showShort(it.error_description)
            }
        }
        .collect()
}
