/*
 * Skips updates equal to the current value; setValue routes through postValue so both paths share
 * this check.
 */
package com.app.livedata

class SameLiveData<T>: MainLiveData<T>() {

    private fun isSame(value: T?): Boolean {
        val data = this.value
        return if (data != null) {
            data == value
        }else{
            value == null
        }
    }

    override fun postValue(value: T?) {
        if (isSame(value)) return
        super.postValue(value)
    }

    override fun setValue(value: T?) {
        postValue(value)
    }
}
