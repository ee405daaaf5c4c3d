/*
 * Passes the data of a successful user-info response to the global view model; a null response
 * does nothing.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.api.onSuccess
import com.app.global.App
import com.app.model.user.UserBean

suspend fun handleUserInfoResponse(result: ApiResponse<UserBean>?) {
    result?.onSuccess { data ->
        App.globalViewModel.updateUserInfo(data)
    }
}
