/*
 * Logs a value's toString at error level, under TAG unless given.
 */
package com.app.logger

import android.util.Log

object LogUtil {
    private const val TAG = "LogUtil"

    fun e(msg: Any?) {
        e(TAG, msg)
    }

    fun e(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }
}
