/*
 * Hands the throwable to onIntercept; only a non-null result's message reaches error.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<*>.handleError(
    e: Throwable,
    error: (msg: String?) -> Unit
) {
    onIntercept(e)?.let { error(it.message) }
}
