/*
 * Holds the application instance and the window insets, which are cached in memory and persisted
 * as JSON under one key; getWindowInsets reads the store only while the cache is null.
 */
package com.app.app

import android.app.Application
import androidx.core.graphics.Insets
import com.app.ext.getFlowValue
import com.app.ext.gson
import com.app.ext.putDataFlow
import com.app.ext.toJson
import kotlinx.coroutines.flow.first

object AppHelper {
    /**
     * Assigned in BaseApplication.attachBaseContext; reading it before then throws.
     */
    lateinit var app: Application

    private const val KEY_WINDOW_INSETS = "KEY_WINDOW_INSETS"

    var windowInsets: Insets? = null
        private set

    /**
     * Refreshes the cached windowInsets and persists them; a null value clears the stored insets.
     */
    suspend fun setWindowInsets(value: Insets?) {
        windowInsets = value
        if (value != null) {
            value.toJson().putDataFlow(KEY_WINDOW_INSETS)
        } else {
            "".putDataFlow(KEY_WINDOW_INSETS)
        }
    }

    suspend fun getWindowInsets(): Insets? {
        if (windowInsets != null) return windowInsets
        // A cleared (empty) value or unparsable JSON gives null, so the cache stays null and the
        // next call reads the store again.
        windowInsets = "".getFlowValue(KEY_WINDOW_INSETS).first().let {
            if (it.isEmpty()) return@let null
            try {
                gson.fromJson(it, Insets::class.java)
            } catch (e: Exception) {
                null
            }
        }
        return windowInsets
    }
}
