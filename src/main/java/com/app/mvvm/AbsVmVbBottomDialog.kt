/*
 * Base bottom dialog that builds its ViewBinding in onCreateView, then in onViewCreated gets the
 * ViewModel and calls initView and initData. Subclasses can use viewBind and viewModel inside
 * those hooks. Both properties are lateinit, so reading either before its step throws.
 */
package com.app.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.app.mvvm.base.BaseBottomDialogFragment
import com.app.mvvm.base.BaseViewModel
import com.app.mvvm.ext.getTClazz
import com.app.mvvm.ext.inflateBindingWithGeneric

abstract class AbsVmVbBottomDialog<VM, VB> : BaseBottomDialogFragment(), IMvvmFrame<VM, VB>
        where VM : BaseViewModel<*>, VB : ViewBinding {
    /**
     * Set to null in onDestroyView, while viewBind still holds the last binding.
     */
    private var _viewBind: VB? = null
    lateinit var viewBind: VB
        private set
    lateinit var viewModel: VM
        private set

    override fun createViewBinding(container: ViewGroup?): VB {
        // Passing false keeps the binding from adding its root to container, because the fragment
        // attaches the returned root itself.
        return inflateBindingWithGeneric(layoutInflater, container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _viewBind = createViewBinding(container)
        viewBind = _viewBind!!
        return viewBind.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _viewBind = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView and initData, which may read viewModel.
        viewModel = createViewModel()
        initView()
        initData()
    }

    override fun createViewModel(): VM {
        // VM 的类型取自第一个泛型参数
        return ViewModelProvider(this)[getTClazz(0)]
    }
}
