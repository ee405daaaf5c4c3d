/*
 * Shows a routed expiry notice with two buttons: cancel only closes it, while submit opens the
 * subscribe page and then closes the dialog.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.user.databinding.DialogExpirationTipsBinding

@Route(path = "/USER/EXPIRATION_TIPS_DIALOG")
class ExpirationTipsDialog : AbsVmVbDialog<EmptyViewModel, DialogExpirationTipsBinding>() {

    override fun initView() {
        viewBind.cancelBtn.setOnClickListener { dismissOnCancelClick() }
        viewBind.submitBtn.setOnClickListener { dismissOnSubmitClick() }
    }

    override fun initData() {
    }

    companion object {
        
        @JvmStatic
        fun ExpirationTipsDialog.dismissOnSubmitClick() {

            // Opens the subscribe page first and closes the dialog second; cancel skips this step
            // and only closes.
            openPageFragment(path = "/PRODUCT/SUBSCRIBE_FRAGMENT")
            dismiss()
        }
        
        @JvmStatic
        fun ExpirationTipsDialog.dismissOnCancelClick() {

            dismiss()
        }

    }
}
