/*
 * Loads history for one item on the IO dispatcher, sends any error to catchHistoryError, and
 * handles each result.
 */
package com.app.ai.ui.ai

import com.app.model.history.HistoryBeanItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun AiViewModel.requestHistory(
    history: HistoryBeanItem,
    history1: HistoryBeanItem,
) {
    loadHistory(history).flowOn(Dispatchers.IO)
        .catch {
            it.catchHistoryError()
        }.onEach {
            // Results are handled against history1, not the item passed to loadHistory.
            it.handleHistory(history1)
        }.collect()
}
