/*
 * Fetches the invite code from the API and emits that one response downstream.
 */
package com.app.user

import com.app.api.ApiResponse
import com.app.api.getApi
import kotlinx.coroutines.flow.FlowCollector

class InviteCodeFlowBlock {
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<String>>) {
        collector.emit(getApi().getInviteCode())
    }
}
