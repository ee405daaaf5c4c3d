/*
 * Shows a routed dialog with no state of its own, where initView wires the cancel button and the
 * root layout so tapping either just closes it.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.databinding.DialogCustomerBinding

@Route(path = "/USER/CUSTOMER_DIALOG")
class CustomerDialog : AbsVmVbDialog<EmptyViewModel, DialogCustomerBinding>() {

    override fun initView() {
        viewBind.cancelBtn.setOnClickListener { dismissOnCancelClick() }
        viewBind.rootGroup.setOnClickListener { dismissOnRootClick() }
    }

    override fun initData() {
    }

    /**
     * Both handlers are extensions on the dialog, so dismiss() acts on the receiver that the
     * listener captured.
     */
    companion object {
        
        @JvmStatic
        fun CustomerDialog.dismissOnRootClick() {

            dismiss()
        }
        
        @JvmStatic
        fun CustomerDialog.dismissOnCancelClick() {

            dismiss()
        }

    }
}
