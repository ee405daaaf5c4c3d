/*
 * Reports foreground and background transitions by counting started activities in one shared
 * counter. It fires onFront when the count rises from zero to one and onBack when it falls back to
 * zero. Each created and destroyed activity is also handed to ActivityManager.
 */
package com.app.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

object AppFrontBack {

    fun register(application: Application, onFront: () -> Unit, onBack: () -> Unit) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityManager.push(activity)
            }

            override fun onActivityDestroyed(activity: Activity) {
                ActivityManager.pop(activity)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
                // Switching activities starts the new one before the old one stops, so the count
                // goes 1, 2, 1 and neither callback fires.
                activityStartCount++
                if (activityStartCount == 1) {
                    onFront()
                }
            }

            override fun onActivityStopped(activity: Activity) {
                activityStartCount--
                if (activityStartCount == 0) {
                    onBack()
                }
            }

        })
    }

    // Number of started activities; 0 means the app is in the background
    private var activityStartCount = 0
}
