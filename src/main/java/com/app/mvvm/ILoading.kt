/*
 * Contract for showing and hiding a loading view created as a DialogFragment.
 */
package com.app.mvvm

import androidx.fragment.app.DialogFragment

interface ILoading {
    /**
     * 创建加载视图
     */
    fun createLoading(): DialogFragment


    fun showLoading()


    fun hideLoading()
}
