/*
 * Awaits the request lambda and emits whatever it returns to this collector.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any?>.emitWrappedRequest(request: suspend () -> Any?) =
    emit(request())
