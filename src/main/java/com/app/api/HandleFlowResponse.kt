package com.app.api

import com.app.global.App

internal inline fun handleFlowResponse(
    response: ApiResponse<*>,
    success: (data: Any?) -> Unit,
    failed: (code: Any?, msg: String?) -> Unit
) {
    // An expired membership shows the tips instead of reaching the callbacks
    val checked = response.takeIf { it.msg?.contains("会员已过期") != true }
    // A null msg keeps the response, since the safe-call check yields null, not true.
    if (checked == null) App.globalViewModel.showMembershipExpirationTips()
    if (checked != null) {
        if (checked.isSuccess()) success(checked.data)
        if (checked.isFailed()) failed(checked.code, checked.msg)
    }
}
