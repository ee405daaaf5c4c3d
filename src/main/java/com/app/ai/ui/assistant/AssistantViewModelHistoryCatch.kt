/*
 * Routes errors caught from history loading to onIntercept.
 */
package com.app.ai.ui.assistant

import com.app.api.onIntercept

internal fun onHistoryError(e: Throwable) {
    onIntercept(e)
}
