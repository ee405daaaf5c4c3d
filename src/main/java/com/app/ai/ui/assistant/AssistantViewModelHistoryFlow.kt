/*
 * Wraps one history request in a cold flow that emits the API response once.
 */
package com.app.ai.ui.assistant

import com.app.api.ApiResponse
import com.app.api.getApi
import com.app.model.history.HistoryBeanItem
import com.app.model.history.HistoryReq
import com.app.model.history.HistoryResBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The request runs only when the flow is collected, and an exception it throws reaches the
 * collector's catch.
 */
internal suspend fun historyFlow(historyItem: HistoryBeanItem) : Flow<ApiResponse<HistoryResBean>> = flow {
    val api = getApi()
    val param = HistoryReq(0, "1", 1000, historyItem.id)
    emit(api.getHistory(param))
}
