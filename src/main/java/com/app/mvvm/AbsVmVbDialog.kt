/*
 * Base dialog fragment that inflates its ViewBinding in onCreateView and creates its ViewModel in
 * onViewCreated, both from the classes in its type arguments, then calls initView and initData.
 * onCreate applies the DialogFragment style with STYLE_NORMAL before any view exists.
 */
package com.app.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.app.frame.R
import com.app.mvvm.base.BaseViewModel
import com.app.mvvm.ext.applyViewInsets
import com.app.mvvm.ext.getTClazz
import com.app.mvvm.ext.inflateBindingWithGeneric

abstract class AbsVmVbDialog<VM, VB> : DialogFragment(), IMvvmFrame<VM, VB>
        where VM : BaseViewModel<*>, VB : ViewBinding {
    lateinit var viewBind: VB
        private set
    lateinit var viewModel: VM
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFragment)
    }

    override fun createViewBinding(container: ViewGroup?): VB {
        return inflateBindingWithGeneric(layoutInflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is passed for layout parameters but not attached to; the fragment attaches
        // the returned root itself.
        viewBind = createViewBinding(container)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        initView()
        initData()
    }

    override fun createViewModel(): VM {
        return ViewModelProvider(this)[getTClazz(0)]
    }

    fun setViewInsets(view: View, top: Boolean = true, bottom: Boolean = false) {
        // Unlike the fragment base, nothing calls this automatically; subclasses pad their own
        // views, top only by default.
        applyViewInsets(view, top, bottom)
    }
}
