/*
 * Updates the invite code. The API call runs on the IO dispatcher, errors go to
 * UpdateInviteCodeErrorHandler, and responses go to UpdateInviteCodeResponseHandler, which records
 * srcInviteCode.
 */
package com.app.ai.ui.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

class UpdateInviteCodeRequest(
    private val code: String,
    private val srcInviteCode: String
) {

    /**
     * Suspends until done. Errors from the response handler come after catch and reach the caller.
     */
    suspend fun run() {
        UpdateInviteCodeFlow(code).create()
            .flowOn(Dispatchers.IO)
            .catch { UpdateInviteCodeErrorHandler().handle(it) }
            .onEach { UpdateInviteCodeResponseHandler(srcInviteCode).handle(it) }
            .collect()
    }
}
