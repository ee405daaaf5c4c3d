package com.app.api

import com.app.global.App

internal inline fun handleResponse(
    response: ApiResponse<*>,
    success: (data: Any?) -> Unit,
    failed: (code: Any?, msg: String?) -> Unit
) {
    // An expired membership shows the tips instead of reaching the callbacks
    val checked = response.takeIf { it.msg?.contains("会员已过期") != true }
    if (checked == null) App.globalViewModel.showMembershipExpirationTips()
    if (checked != null) {
        // Success and failure are checked separately, so a response matching neither reaches no
        // callback.
        if (checked.isSuccess()) success(checked.data)
        if (checked.isFailed()) failed(checked.code, checked.msg)
    }
}
