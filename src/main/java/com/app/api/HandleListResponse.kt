package com.app.api

import com.app.global.App

internal inline fun handleListResponse(
    response: ApiResponse<*>,
    success: (data: Any?) -> Unit,
    failed: (code: Any?, msg: String?) -> Unit
) {
    // An expired membership shows the tips instead of reaching the callbacks
    val checked = response.takeIf { it.msg?.contains("会员已过期") != true }
    // The tips show only when msg contains the marker, and then neither callback runs.
    if (checked == null) App.globalViewModel.showMembershipExpirationTips()
    if (checked != null) {
        if (checked.isSuccess()) success(checked.data)
        if (checked.isFailed()) failed(checked.code, checked.msg)
    }
}
