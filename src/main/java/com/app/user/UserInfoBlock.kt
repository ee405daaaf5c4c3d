/*
 * Emits the user-info API response into the calling flow collector.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.api.api
import com.app.model.user.UserBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 获取用户信息
 */
suspend fun FlowCollector<ApiResponse<UserBean>>.userInfoBlock() {
    emit(api.getUserInfo())
}
