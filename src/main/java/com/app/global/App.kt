/*
 * Makes the application its own ViewModelStoreOwner so that one GlobalViewModel lives for the
 * whole process, built through an AndroidViewModelFactory and published with its ViewData in
 * companion fields.
 */
package com.app.global

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.app.app.BaseApplication

open class App : BaseApplication(), ViewModelStoreOwner {

    override lateinit var viewModelStore: ViewModelStore

    companion object {
        /**
         * Reading this before initOnMainProcess runs throws UninitializedPropertyAccessException.
         */
        lateinit var globalViewModel: GlobalViewModel

        lateinit var globalViewData: GlobalViewModel.ViewData
    }

    private var mFactory: ViewModelProvider.Factory? = null

    private fun getAppFactory(): ViewModelProvider.Factory {
        if (mFactory == null) {
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
        }
        return mFactory!!
    }

    private fun getAppViewModelProvider(): ViewModelProvider {
        return ViewModelProvider(this, getAppFactory())
    }

    override fun initOnMainProcess() {
        // The store must exist before the provider is built, because ViewModelProvider reads
        // viewModelStore from this owner.
        viewModelStore = ViewModelStore()
        globalViewModel = getAppViewModelProvider()[GlobalViewModel::class.java]
        globalViewData = globalViewModel.viewData
    }
}
