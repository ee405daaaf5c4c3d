package com.app.api

import com.app.global.App
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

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
    // Each call opens its own MainScope that nothing cancels, so the request outlives the caller;
    // callbacks run on the main thread.
    MainScope().launch {
        flow {
            emit(request())
        }.onStart {
            App.globalViewModel.showLoading()
        }.onCompletion {
            // Runs on normal end and on error, so the loading indicator is always hidden.
            App.globalViewModel.hideLoading()
        }.catch {
            // Catches only request errors; exceptions thrown inside success or failed reach the
            // coroutine uncaught.
            onIntercept(it)
        }.collect {
            // 会员过期时只提示，不再回调
            if (it.msg?.contains("会员已过期") == true) {
                // Checked before isSuccess, so a matching message suppresses even a successful
                // result.
                App.globalViewModel.showMembershipExpirationTips()
            } else {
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
