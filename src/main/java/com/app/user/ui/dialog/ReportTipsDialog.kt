/*
 * Tips dialog with cancel and submit buttons; each one closes it, and only submit afterwards
 * invokes the optional onClickSubmitListener set by the caller.
 */
package com.app.user.ui.dialog

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.databinding.DialogReportTipsBinding

@Route(path = "/USER/REPORT_TIPS_DIALOG")
class ReportTipsDialog:AbsVmVbDialog<EmptyViewModel, DialogReportTipsBinding>() {
    var onClickSubmitListener: (() -> Unit)? = null
    override fun initView() {
        viewBind.cancelBtn.setOnClickListener {
            dismiss()
        }

        viewBind.submitBtn.setOnClickListener {
            dismiss()
            onClickSubmitListener?.invoke()
        }
    }

    override fun initData() {

    }
}
