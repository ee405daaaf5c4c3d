/*
 * Invokes completion every time, whether e holds a throwable or null.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<*>.runCompletion(e: Throwable?, completion: () -> Unit) =
    completion()
