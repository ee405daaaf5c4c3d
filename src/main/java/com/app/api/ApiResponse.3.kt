package com.app.api

import com.app.global.App
import kotlinx.coroutines.CoroutineScope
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

fun Throwable.onError(
    action: (message: String?) -> Unit
) {
    // The message is passed as is and may be null.
    action(message)
}

fun <Data> ApiResponse<Data>.onFailed(
    action: (code: Int, msg: String?) -> Unit
): ApiResponse<Data> = apply {
    if (isFailed) action(code, msg)
}

fun <Data> ApiResponse<Data>.onMessage(
    action: (msg: String?) -> Unit
): ApiResponse<Data> = apply {
    // This fires only for a successful response that carries no data, so it never overlaps a call
    // to the onSuccess action for the same response when isEmpty is set.
    if (isSuccess && isEmpty) action(msg)
}

fun <Data> ApiResponse<Data>.onSuccess(
    action: (data: Data) -> Unit
): ApiResponse<Data> = apply {
    if (isSuccess) action(data)
}

/** Returns null once an unauthorized error has been handled globally. */
fun Throwable.onIntercept(): Throwable? {
    // This matches "401" anywhere in the exception message, not a parsed status code.
    if (message?.contains("401") == true) {
        App.globalViewModel.unauthorized()
        return null
    }
    return this
}

/** Returns null once an expired membership has been handled globally. */
fun <Data : Any> ApiResponse<Data>.onIntercept(): ApiResponse<Data>? {
    // A null return ends the safe-call chain below, so no success or failed callback fires for
    // this response.
    if (msg?.contains("会员已过期") == true) {
        App.globalViewModel.showMembershipExpirationTips()
        return null
    }
    return this
}

inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit
): Job = launch(Dispatchers.Main) {
    // The request runs on IO because flowOn only shifts the upstream, while the callbacks run on
    // Main. The catch sits below flowOn so it sees exceptions from the request. Exceptions thrown
    // inside success run downstream of catch, so it never handles them.
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .catch { it.onIntercept() }
        .onEach { response -> response.onIntercept()?.onSuccess { success(it) } }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit,
    crossinline message: (msg: String?) -> Unit
): Job = launch(Dispatchers.Main) {
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .catch { it.onIntercept() }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onMessage { message(it) }
        }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit,
    crossinline failed: (code: Int, msg: String?) -> Unit
): Job = launch(Dispatchers.Main) {
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .catch { it.onIntercept() }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onFailed { code, msg -> failed(code, msg) }
        }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit,
    crossinline failed: (code: Int, msg: String?) -> Unit,
    crossinline error: (message: String?) -> Unit
): Job = launch(Dispatchers.Main) {
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .catch { throwable -> throwable.onIntercept()?.onError { error(it) } }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onFailed { code, msg -> failed(code, msg) }
        }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.requestLoading(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit
): Job = launch(Dispatchers.Main) {
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .onStart { }
        .onCompletion { }
        .catch { it.onIntercept() }
        .onEach { response -> response.onIntercept()?.onSuccess { success(it) } }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.requestLoading(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit,
    crossinline failed: (code: Int, msg: String?) -> Unit
): Job = launch(Dispatchers.Main) {
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .onStart { }
        .onCompletion { }
        .catch { it.onIntercept() }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onFailed { code, msg -> failed(code, msg) }
        }
        .collect()
}

inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline start: () -> Unit,
    crossinline success: (Data) -> Unit,
    crossinline failed: (code: Int, msg: String?) -> Unit,
    crossinline error: (message: String?) -> Unit,
    crossinline completion: () -> Unit
): Job = launch(Dispatchers.Main) {
    // onStart and onCompletion sit above catch, so completion runs on success and on exceptions
    // alike, and start runs before the request.
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .onStart { start() }
        .onCompletion { completion() }
        .catch { throwable -> throwable.onIntercept()?.onError { error(it) } }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onFailed { code, msg -> failed(code, msg) }
        }
        .collect()
}
