/*
 * Shows the global loading indicator before a user-info flow starts collecting.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.global.App
import com.app.model.user.UserBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<UserBean>>.showLoadingOnStart() {
    App.globalViewModel.showLoading()
}
