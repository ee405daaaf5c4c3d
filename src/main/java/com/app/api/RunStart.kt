/*
 * Invokes the start callback once, directly, within the collector's suspending context.
 */
package com.app.api

import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<*>.runStart(start: () -> Unit) = start()
