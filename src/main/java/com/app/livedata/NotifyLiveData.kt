/*
 * Delivers LiveData values as one-off events by wrapping each observer. When an observer
 * subscribes after a value was already set, the replayed current value is swallowed and only later
 * values reach it.
 */
package com.app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class NotifyLiveData<T> : MainLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, EasyObserver(observer))
    }

    override fun observe(fragment: Fragment, observer: Observer<in T>) {
        fragment.viewLifecycleOwner.apply {
            // observe(owner, ...) wraps the observer itself
            observe(this, observer)
        }
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(EasyObserver(observer))
    }

    inner class EasyObserver<T>(private val observer: Observer<T>) : Observer<T> {

        // 第一次事件是否应该处理
        private var shouldConsumeFirstNotify =
            isNewLiveData(this@NotifyLiveData)

        /**
         * 判断是否为新的 LiveData
         */
        private fun isNewLiveData(liveData: LiveData<*>) =
            try {
                // Reads LiveData's hidden version counter by reflection; -1 means no value was
                // ever set, so there is nothing stale to skip. If reflection fails, true is
                // returned and every value is delivered.
                val versionMethod =
                    LiveData::class.java.getDeclaredMethod("getVersion")
                versionMethod.isAccessible = true
                val version = versionMethod.invoke(liveData) as Int
                version == -1
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }

        /**
         * Once the first call is skipped the flag stays true, so at most one value is dropped per
         * observer.
         */
        override fun onChanged(t: T) {
            if (shouldConsumeFirstNotify) {
                observer.onChanged(t)
            } else {
                shouldConsumeFirstNotify = true
            }
        }
    }
}
