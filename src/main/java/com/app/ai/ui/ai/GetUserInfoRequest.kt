/*
 * Fetches user info on the IO dispatcher; a thrown error runs the catch block, and a successful
 * emission runs the on-each block, while collect() suspends until done.
 */
package com.app.ai.ui.ai

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

internal suspend fun AiViewModel.getUserInfoRequest() {
    //----------------------- 1 用户信息 -----------------------/
    flow { emit(getUserInfoFlowBlock()) }
        .flowOn(Dispatchers.IO)
        .catch { getUserInfoCatchBlock() }
        .onEach { getUserInfoOnEachBlock() }
        .collect()
}
