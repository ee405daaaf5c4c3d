/*
 * Runs the suspending request, then emits its result to this collector.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Any?>.emitRequest(request: suspend () -> Any?) =
    emit(request())
