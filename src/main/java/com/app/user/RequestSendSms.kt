/*
 * Requests an SMS on IO; errors go to onIntercept, and each response either triggers the
 * membership-expiry tips or toasts its failure message.
 */
package com.app.user

import com.app.api.api
import com.app.api.onIntercept
import com.app.global.App
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

/**
 * 发送短信
 */
suspend fun requestSendSms(phone: String) {
    flow { emit(api.sendSms(phone)) }
        .flowOn(Dispatchers.IO)
        .catch { onIntercept(it) }
        .onEach {
            // An expired-membership message shows the tips and nulls the response, which skips the
            // failure toast.
            @Suppress("KotlinConstantConditions")
            var response = if (it.msg?.contains("会员已过期") == true) {
                App.globalViewModel.showMembershipExpirationTips()
                null
            } else {
                it
            }
            response?.let { res ->
                if (res.isSuccess()) {
                    res.data
                }
                if (res.isFailed()) {
                    // Every failure code reaches else, which toasts the message when it is
                    // non-null.
                    when (res.code) {
                        else -> {
                            res.msg?.run { ToastUtils.showShort(this) }
                        }
                    }
                }
            }
        }
        .collect()
}
