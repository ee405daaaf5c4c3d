/*
 * Builds a cold flow. Each collection calls updateInviteCode once, with the code wrapped in
 * InviteCodeBean, and emits that single response.
 */
package com.app.ai.ui.ai

import com.app.api.ApiResponse
import com.app.api.api
import com.app.model.user.InviteCodeBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateInviteCodeFlow(private val code: String) {
    fun create(): Flow<ApiResponse<String>> = flow {
        emit(api.updateInviteCode(InviteCodeBean(code)))
    }
}
