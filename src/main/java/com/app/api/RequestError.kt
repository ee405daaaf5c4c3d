/*
 * Calls onError with the intercepted result's message, skipped when onIntercept returns null.
 */
package com.app.api

internal inline fun handleRequestErrorMessage(err: Throwable, onError: (String?) -> Unit) {
    onIntercept(err)?.let { onError(it.message) } ?: Unit
}
