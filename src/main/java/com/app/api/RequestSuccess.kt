package com.app.api

import com.app.global.App
import com.blankj.utilcode.util.ToastUtils

internal inline fun <T> handleRequestSuccess(response: ApiResponse<T>, success: (T?) -> Unit) {
    var res: ApiResponse<T>? = response
    // An expired membership shows its own tip instead of the normal handling
    res?.msg?.let {
        if ( it.contains("会员已过期") ){
            App.globalViewModel.showMembershipExpirationTips()
            // Nulling res skips both the success and failure handling below.
            res = null
        }
    }

    res?.let {
        if (it.isSuccess()) success(it.data)
        // Checked separately from isSuccess, so a response matching neither runs nothing.
        if (it.isFailed()) {
            it.msg?.let { msg -> ToastUtils.showShort(msg) }
        }
    }
}
