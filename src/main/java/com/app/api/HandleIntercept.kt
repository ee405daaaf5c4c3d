/*
 * Hands the throwable to onIntercept and discards whatever that call returns.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<*>.handleIntercept(e: Throwable) {
    onIntercept(e)
}
