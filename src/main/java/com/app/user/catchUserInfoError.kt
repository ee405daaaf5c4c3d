/*
 * Hands an exception from a user-info flow to onIntercept and ignores what it returns.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.api.onIntercept
import com.app.model.user.UserBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<UserBean>>.catchUserInfoError(e: Throwable) {
    e.onIntercept()
}
