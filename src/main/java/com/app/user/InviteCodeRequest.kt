/*
 * Runs a one-shot invite-code fetch and collects it, with separate handlers for errors and
 * responses.
 */
package com.app.user

import com.app.api.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class InviteCodeRequest(private val viewModel: UserViewModel) {

    suspend operator fun invoke() {
        // catch sits before onEach, so a failed fetch skips the response handler, and errors
        // thrown by the handler reach the caller.
        return flow<ApiResponse<String>> { InviteCodeFlowBlock()(this) }.flowOn(Dispatchers.IO)//only upstream runs on the io thread
            .catch { InviteCodeErrorHandler()(it) }.onEach { InviteCodeResponseHandler(viewModel)(it) }.collect()
    }

}
