/*
 * Fetches a history record on the IO dispatcher and collects it to completion, sending errors to
 * onHistoryError and each result to handleHistoryResponse.
 */
package com.app.ai.ui.assistant

import com.app.model.history.HistoryBeanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun AssistantViewModel.getHistoryRequest(
    mHistoryInfo: HistoryBeanItem?,
    historyResult: HistoryBeanItem?,
    title: String
) {
    // mHistoryInfo must be non-null or this throws before any request; a null historyResult falls
    // back to it.
    historyFlow(mHistoryInfo!!).flowOn(Dispatchers.IO)
        .catch { onHistoryError(it) }
        .onEach { handleHistoryResponse(it, historyResult ?: mHistoryInfo, title) }
        .collect()
}
