/*
 * Hides the global loading indicator when a user-info flow finishes, whatever the cause; the cause
 * is not used.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.user.UserBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<UserBean>>.hideLoadingOnCompletion(cause: Throwable?) {
    App.globalViewModel.hideLoading()
}
