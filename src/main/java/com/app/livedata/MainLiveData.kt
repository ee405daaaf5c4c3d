package com.app.livedata

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Values set off the main thread, and all posted values, reach the observers on the main thread in
 * the order they were set.
 */
open class MainLiveData<T> : MutableLiveData<T>() {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun setValue(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value)
        } else {
            mainHandler.post { super.setValue(value) }
        }
    }

    /**
     * Sets through MutableLiveData directly, so a subclass whose setValue posts does not loop.
     */
    override fun postValue(value: T?) {
        mainHandler.post { super.setValue(value) }
    }

    /**
     * Observes for the fragment's view lifetime.
     */
    open fun observe(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}
