/*
 * Fetches invite codes from the API on the IO dispatcher. On success it shows the invitation view
 * and rebuilds inCodeList; on failure it toasts the server message.
 */
package com.app.ai.ui.ai

import com.app.api.getApi
import com.app.api.onIntercept
import com.blankj.utilcode.util.ToastUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach

suspend fun AiViewModel.requestInviteCode() {
    flow {
        emit(getApi().getInviteCode())
    }.flowOn(Dispatchers.IO)
        .catch {
            // Thrown errors go to onIntercept and end the flow without touching the list.
            onIntercept(it)
        }.onEach {
            it.onIntercept()?.let { res ->
                if (res.isSuccess()) {
                    val data = res.data
                    viewData.invitationShowLiveData.value = true
                    // The list is cleared first so it is replaced: data "A,B" gives [A, B, 1010],
                    // and null data gives just [1010].
                    inCodeList.clear()
                    inCodeList.addAll(data?.split(",").orEmpty())
                    inCodeList.add("1010")
                }
                if (res.isFailed()) {
                    res.msg?.let { message ->
                        ToastUtils.showShort(message)
                    }
                }
            }
        }.collect()
}
