/*
 * Shows a two-button tips dialog registered under a route. Both buttons dismiss it, and submit
 * then calls onClickSubmitListener if the caller has set one.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.databinding.DialogRegisterTipsBinding

@Route(path = "/USER/REGISTER_TIPS_DIALOG")
class RegisterTipsDialog:AbsVmVbDialog<EmptyViewModel, DialogRegisterTipsBinding>() {
    var onClickSubmitListener: (() -> Unit)? = null
    override fun initView() {
        viewBind.cancelBtn.setOnClickListener {
            dismiss()
        }

        viewBind.submitBtn.setOnClickListener {
            // The dialog is dismissed first, so the listener runs after the close has been
            // requested.
            dismiss()
            onClickSubmitListener?.invoke()
        }
    }

    override fun initData() {

    }
}
