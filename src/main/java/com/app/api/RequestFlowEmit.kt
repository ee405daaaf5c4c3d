/*
 * Awaits the suspending request and emits its one result; a throw skips emit.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.emitRequest(request: suspend () -> T) { emit(request()) }
