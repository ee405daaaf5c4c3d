/*
 * Installs MultiDex and publishes itself to AppHelper.app in attachBaseContext, then runs
 * initOnMainProcess only in the process whose name equals the package name.
 */
package com.app.app

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

abstract class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        if (isInMainProcess()) {
            initOnMainProcess()
        }
    }

    abstract fun initOnMainProcess()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(base)
        AppHelper.app = this
    }

    private fun isInMainProcess(): Boolean {
        val pid = android.os.Process.myPid()
        // If no running process matches the pid, the name is null, which counts as not the main
        // process.
        return packageName == (getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager).runningAppProcesses.find { info ->
            info.pid == pid
        }?.processName
    }

}
