package com.app.api

import com.app.global.App

internal inline fun <T> handleRequestSuccessMessage(
    response: ApiResponse<T>,
    success: (T?) -> Unit,
    message: (String?) -> Unit
) {
    var res: ApiResponse<T>? = response
    // An expired membership shows its own tip instead of the normal handling
    res?.msg?.let {
        if ( it.contains("会员已过期") ){
            App.globalViewModel.showMembershipExpirationTips()
            // Nulling res skips both callbacks below.
            res = null
        }
    }

   res?.let {
       if (it.isSuccess()) { success(it.data) }
       // An empty successful response gets success first, then message with its msg.
       if (it.isSuccess() && it.isEmpty()) { message(it.msg) }
   }
}
