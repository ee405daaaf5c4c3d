/*
 * Wraps a server reply (code, success flag, message, payload) and runs requests as flows that send
 * each reply to callbacks. Every runner emits the single result of the suspend request and passes
 * thrown errors through the Throwable onIntercept, which calls the global unauthorized handler for
 * messages containing 401. Each runner also checks the reply for the membership-expired message
 * before choosing the success, failed or message callback. The top-level requestLoading functions
 * launch in a fresh MainScope and show and hide the global loading indicator. The CoroutineScope
 * extensions run the request on Dispatchers.IO, deliver callbacks on Dispatchers.Main and return
 * the Job.
 */
package com.app.api

import com.app.global.App
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * Every field is optional, and whether a reply succeeded or failed is decided by isSuccess alone.
 */
data class ApiResponse<T>(
    val code: Int? = null,
    val success: Boolean? = false,
    val msg: String? = null,
    val data: T? = null
){
    fun isSuccess(): Boolean {
        // Either signal is enough: code 500 with success true is a success, while code null with
        // the default success false is a failure.
        return (code == 200) || success == true
    }

    fun isFailed(): Boolean {
        return !isSuccess()
    }

    /**
     * A property and a function both named isSuccess would compile to the same JVM method
     * isSuccess(), so the property getters are renamed to keep both usable.
     */
    @get:JvmName("isSuccessValue") val isSuccess: Boolean get() = isSuccess()
    @get:JvmName("isFailedValue") val isFailed: Boolean get() = isFailed()
    @get:JvmName("isEmptyValue") val isEmpty: Boolean get() = isEmpty()

    // 判断数据是否为空（null 或空列表）
    fun isEmpty(): Boolean {
        // Only List payloads are checked for contents, so an empty Map or an empty String still
        // counts as not empty.
        return when (data) {
            is List<*> -> data.isEmpty()  // 如果是List类型，检查是否为空
            null -> true  // 如果data为null，也认为是空
            else -> false  // 其他类型默认不为空
        }
    }

    // 输出中不包含 success 字段
    override fun toString(): String {
        return "ApiResponse(data=$data, code=$code, msg=$msg)"
    }
}

/**
 * The extension Throwable.onIntercept in this file compiles to the same static signature, so this
 * wrapper needs its own JVM name.
 */
@JvmName("onInterceptError")
fun onIntercept(e: Throwable): Throwable? = e.onIntercept()

/**
 * 请求加载
 *
 * @param T 请求返回的对象
 * @param request 协程：必须是[ApiResponse]数据类型的返回
 * @param success 请求成功回调
 * @param failed 请求失败回调
 */
inline fun <reified T> requestLoading(crossinline request: suspend () -> ApiResponse<T>,
                                      crossinline success: (T?) -> Unit,
                                      crossinline failed: (Int?, String?) -> Unit) {
    // No Job is returned, so the caller cannot cancel this new MainScope. No flowOn is applied, so
    // the request runs on the main dispatcher.
    MainScope().launch {
        flow {
            emit(request())
        }.onStart {
            App.globalViewModel.showLoading()
        }.onCompletion {
            App.globalViewModel.hideLoading()
        }.catch {
            // The value returned by onIntercept is ignored. A 401 triggers the unauthorized
            // handler, and any other error ends the flow with no callback. Because onCompletion
            // sits upstream of catch, hideLoading still runs on error.
            onIntercept(it)
        }.collect {
            // 会员过期时只提示，不再回调
            if (it.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
            } else {
                // isSuccess and isFailed are complements, so exactly one of the two callbacks
                // fires, and success may receive null data.
                if (it.isSuccess) {
                    success.invoke(it.data)
                }
                if (it.isFailed) {
                    failed.invoke(it.code, it.msg)
                }
            }
        }
    }
}

/**
 * 请求加载
 *
 * @param T 请求返回的对象
 * @param request 协程：必须是[ApiResponse]数据类型的返回
 * @param success 请求成功回调
 */
inline fun <reified T> requestLoading(crossinline request: suspend () -> ApiResponse<T>,
                                      crossinline success: (T?) -> Unit) {
    MainScope().launch {
        flow {
            emit(request())
        }.onStart {
            App.globalViewModel.showLoading()
        }.onCompletion {
            App.globalViewModel.hideLoading()
        }.catch {
            onIntercept(it)
        }.collect {
            // 会员过期时只提示，不再回调
            if (it.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
            } else if (it.isSuccess) {
                success.invoke(it.data)
            }
        }
    }
}

fun Throwable.onError(
    action: (message: String?) -> Unit
) {
    action(message)
}

fun <Data> ApiResponse<Data>.onFailed(
    action: (code: Int, msg: String?) -> Unit
): ApiResponse<Data> = apply {
    // A missing code is reported as 0; for example, code null with success false gives action(0,
    // msg).
    if (isFailed) action(code ?: 0, msg)
}

fun <Data> ApiResponse<Data>.onMessage(
    action: (msg: String?) -> Unit
): ApiResponse<Data> = apply {
    // Fires for a successful reply whose data is null or an empty List, so callers can show the
    // message instead of content.
    if (isSuccess && isEmpty) action(msg)
}

fun <Data> ApiResponse<Data>.onSuccess(
    action: (data: Data) -> Unit
): ApiResponse<Data> = apply {
    // A successful reply with null data skips action, while an empty List still reaches it.
    if (isSuccess) data?.let(action)
}

/** Returns null once an unauthorized error has been handled globally. */
fun Throwable.onIntercept(): Throwable? {
    // Matches 401 anywhere in the message text, and the null return tells the caller's chain to
    // stop.
    if (message?.contains("401") == true) {
        App.globalViewModel.unauthorized()
        return null
    }
    return this
}

/** Returns null once an expired membership has been handled globally. */
fun <Data : Any> ApiResponse<Data>.onIntercept(): ApiResponse<Data>? {
    // Returning null makes the ?. chains in the request functions skip every further callback for
    // this reply.
    if (msg?.contains("会员已过期") == true) {
        App.globalViewModel.showMembershipExpirationTips()
        return null
    }
    return this
}

/**
 * flowOn(IO) moves only the upstream request, so callbacks run in the launched Main context.
 * Thrown errors other than 401 are dropped without a callback.
 */
inline fun <reified Data : Any> CoroutineScope.request(
    crossinline request: suspend () -> ApiResponse<Data>,
    crossinline success: (Data) -> Unit
): Job = launch(Dispatchers.Main) {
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
    // Each step returns the same reply, so a successful reply with an empty List triggers both
    // success and message, while null data triggers only message.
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
    // Failed replies reach failed with the code defaulted to 0, and thrown errors still end
    // without a callback.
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
    // Thrown errors other than 401 are passed to error with the throwable's message, which may be
    // null.
    flow { emit(request()) }
        .flowOn(Dispatchers.IO)
        .catch { throwable -> throwable.onIntercept()?.onError { error(it) } }
        .onEach { response ->
            response.onIntercept()?.onSuccess { success(it) }?.onFailed { code, msg -> failed(code, msg) }
        }
        .collect()
}

/**
 * Behaves the same as the two-argument request extension.
 */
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

/**
 * Behaves the same as the request extension that takes success and failed callbacks.
 */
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
    // start runs on the main dispatcher before the request. onCompletion precedes catch, so
    // completion runs after success, failure, a thrown error or cancellation.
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
