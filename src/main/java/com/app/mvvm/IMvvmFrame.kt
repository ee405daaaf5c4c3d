/*
 * Contract for MVVM screens: create a ViewBinding and a ViewModel, then run initView and initData.
 * AbsVmVbBottomDialog calls these in that order.
 */
package com.app.mvvm

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding

interface IMvvmFrame<VM : ViewModel, VB : ViewBinding> {
    /**
     * 获取ViewBinding，用于创建UI
     */
    fun createViewBinding(container: ViewGroup? = null): VB

    /**
     * 获取ViewModel
     */
    fun createViewModel(): VM

    /**
     * 用于初始化相关UI
     */
    fun initView()

    /**
     * 用于初始化相关数据
     */
    fun initData()
}
