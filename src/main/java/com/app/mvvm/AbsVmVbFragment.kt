/*
 * Base fragment that inflates its ViewBinding from the type arguments in onCreateView. In
 * onViewCreated it then creates the ViewModel, optionally pads the root by the top inset, and
 * calls initView and initData in that order.
 */
package com.app.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.app.mvvm.base.BaseViewModel
import com.app.mvvm.ext.applyViewInsets
import com.app.mvvm.ext.getTClazz
import com.app.mvvm.ext.inflateBindingWithGeneric

abstract class AbsVmVbFragment<VM, VB> : Fragment(), IMvvmFrame<VM, VB>
        where VM : BaseViewModel<*>, VB : ViewBinding {
    lateinit var viewBind: VB
        private set
    lateinit var viewModel: VM
        private set

    override fun createViewBinding(container: ViewGroup?): VB {
        return inflateBindingWithGeneric(layoutInflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // viewBind is reassigned on every onCreateView, so after the view is recreated it refers
        // to the new views.
        viewBind = createViewBinding(container)
        return viewBind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = createViewModel()
        // Done before initView, so subclass code sees the final padding.
        if (isInsetsTop()) setViewInsets(view)
        initView()
        initData()
    }

    override fun createViewModel(): VM {
        // VM 的类型取自第一个泛型参数，作用域为本 Fragment
        return ViewModelProvider(this)[getTClazz(0)]
    }

    /**
     * true: the root view is padded by the status bar height.
     */
    open fun isInsetsTop(): Boolean = false

    fun setViewInsets(view: View, top: Boolean = true, bottom: Boolean = false) {
        applyViewInsets(view, top, bottom)
    }

    /**
     * Runs block with vb as its receiver, so views are reached without the vb prefix.
     */
    fun <T : ViewBinding> withBind(vb: T, block: T.() -> Unit) {
        vb.block()
    }
}
