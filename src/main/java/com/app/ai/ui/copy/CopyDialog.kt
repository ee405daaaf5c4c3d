/*
 * A routed dialog that copies its text argument to the system clipboard when the user taps
 * anywhere on its root view, and then closes. initView injects the argument before it sets the
 * click listener, so content already holds the routed text by the time of any tap.
 */
package com.app.ai.ui.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.DialogCopyBinding
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import kotlin.jvm.JvmField
import com.app.app.AppHelper
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/AI/COPY_TEXT_DIALOG")
class CopyDialog : AbsVmVbDialog<EmptyViewModel, DialogCopyBinding>() {

    @JvmField
    @Autowired(name = "info")
    var content: String? = ""

    override fun initData() {
    }

    override fun initView() {
        // Runs the generated injector, which reads "info" from arguments. Without this call,
        // content stays the empty string it starts with.
        ARouter.getInstance().inject(this)
        viewBind.root.setOnClickListener {
            val cmb: ClipboardManager =
                AppHelper.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip's label is the app's package name and its text is the injected content.
            cmb.setPrimaryClip(
                ClipData.newPlainText(
                    AppHelper.app.packageName, content
                )
            )
            dismiss()
        }
    }
}
