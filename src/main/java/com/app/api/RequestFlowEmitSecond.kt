package com.app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述: 转发到数据层
 */
internal suspend fun <T> FlowCollector<T>.emitRequestSecond(request: suspend () -> T) { emit(request()) }
