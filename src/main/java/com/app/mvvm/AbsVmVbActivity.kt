/*
 * Base activity that builds its screen from the ViewBinding and ViewModel classes named in its
 * type arguments. onCreate inflates the binding, sets it as content and installs the insets
 * listener, then creates the ViewModel before initView and initData, so subclasses can use both
 * lateinit fields there. The listener keeps the system-bar sizes in insets, which applyViewInsets
 * in fragments reads. showLoading and hideLoading share the loading field, so at most one loading
 * dialog is shown at a time.
 */
package com.app.mvvm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.app.app.AppHelper
import com.app.mvvm.base.BaseViewModel
import com.app.mvvm.ext.getTClazz
import com.app.mvvm.ext.inflateBindingWithGeneric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class AbsVmVbActivity<VM, VB> : AppCompatActivity(), IMvvmFrame<VM, VB>, ILoading, InsertsWindowInterface
        where VM : BaseViewModel<*>, VB : ViewBinding {
    lateinit var viewBind: VB
        private set
    lateinit var viewModel: VM
        private set

    override var insets: Insets? = null

    private var loading: DialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView and initView, because viewBind is lateinit and reading
        // it earlier throws.
        viewBind = createViewBinding()
        setContentView(viewBind.root)
        initWindowInsets()
        viewModel = createViewModel()
        initView()
        initData()
    }

    override fun createViewBinding(container: ViewGroup?): VB {
        return inflateBindingWithGeneric(layoutInflater, container, false)
    }

    override fun createViewModel(): VM {
        // Index 0 is VM, and the ViewModel is scoped to this activity, so it survives
        // configuration changes.
        return ViewModelProvider(this)[getTClazz(0)]
    }

    /**
     * true: the content is padded by the navigation bar height.
     */
    open fun isInsetsBottom(): Boolean = false

    /**
     * Draws behind the system bars; the bar sizes are kept in insets and stored through AppHelper.
     */
    private fun initWindowInsets() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(ActivityCompat.requireViewById<View>(this, android.R.id.content)) { view, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            if (isInsetsBottom()) view.setPadding(0, 0, 0, bars.bottom)
            // Only a changed value is stored, so repeated insets passes skip the background write.
            if (bars != insets) {
                insets = bars
                lifecycleScope.launch(Dispatchers.IO) { AppHelper.setWindowInsets(bars) }
            }
            // Returned unconsumed, so child views still receive the insets.
            windowInsets
        }
    }

    override fun showLoading() {
        if (loading == null) {
            loading = createLoading().also { it.show(supportFragmentManager, "loading") }
        }
    }

    @Suppress("DEPRECATION")
    override fun hideLoading() {
        // fragmentManager is set from show() on (even before the add runs) until the dialog is removed.
        loading?.takeIf { it.fragmentManager != null }?.dismissAllowingStateLoss()
        // Cleared even when nothing was dismissed, so the next showLoading creates a new dialog.
        loading = null
    }
}
