/*
 * Passes any request throwable straight to onIntercept, returning nothing.
 */
package com.app.api

internal fun handleRequestError(e: Throwable) {
   onIntercept(e)
}
