/*
 * Forwards a request throwable to onIntercept, discarding whatever it returns.
 */
package com.app.api

/**
 * 描述: 使用统一的错误拦截
 */
internal fun handleRequestErrorSecond(e: Throwable) {
     onIntercept(e)
}
