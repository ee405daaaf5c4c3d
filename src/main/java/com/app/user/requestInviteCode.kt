/*
 * Calls the invite-code update API with the code wrapped in InviteCodeBean and emits the reply as
 * the flow's value.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.api.api
import com.app.model.user.InviteCodeBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<String>>.requestInviteCode(inviteCode: String) {
    emit(api.updateInviteCode(InviteCodeBean(inviteCode)))
}
