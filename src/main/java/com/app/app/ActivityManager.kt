/*
 * Keeps a list of live activities: callers push one when it is created and pop it when it is
 * destroyed, so that finishAllActivity can close all of them at once.
 */
package com.app.app

import android.app.Activity

/**
 * Activities alive in the app, in creation order.
 */
object ActivityManager {
    private val activities = mutableListOf<Activity>()

    fun push(activity: Activity) {
        activities.add(activity)
    }

    fun pop(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Finishes a snapshot, so changes to the list during the loop cannot break the iteration.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }
}
