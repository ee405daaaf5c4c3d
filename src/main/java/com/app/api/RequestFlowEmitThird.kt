/*
 * Emits one value into the flow once the suspending request returns.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitRequestThird(request: suspend () -> T) {
    emit(request())
}
