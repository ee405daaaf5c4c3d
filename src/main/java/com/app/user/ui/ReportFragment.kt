/*
 * Checks the report form and either shows an error tip or opens a confirmation dialog. Confirming
 * in that dialog pops every page back along with the dialog.
 */
package com.app.user.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackAllStack
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.app.user.databinding.FragmentReportBinding
import com.app.user.ui.dialog.ReportTipsDialog

@Route(path = "/USER/REPORT_FRAGMENT")
class ReportFragment : AbsVmVbFragment<EmptyViewModel, FragmentReportBinding>() {

    override fun initView() {
        viewBind.back.setOnClickListener {
            popBackStack()
        }
        viewBind.submitBtn.setOnClickListener {
            // Because && binds tighter than ||, this fails if the title is empty, if the
            // description is empty, or if none of the six checkboxes is ticked.
            if (viewBind.title.text.isNullOrEmpty() || viewBind.reportDescription.text.isNullOrEmpty() ||
                    !viewBind.checkBox1.isChecked &&
                    !viewBind.checkBox2.isChecked &&
                    !viewBind.checkBox3.isChecked &&
                    !viewBind.checkBox4.isChecked &&
                    !viewBind.checkBox5.isChecked &&
                    !viewBind.checkBox6.isChecked) {
                showDialogFragment("/USER/ERR_TIPS_DIALOG", "请先完成填写后提交")
            } else {
                val dialog =
                    showDialogFragment("/USER/REPORT_TIPS_DIALOG") as ReportTipsDialog
                dialog.onClickSubmitListener = {
                    popBackAllStack(dialog)
                }
            }
        }
    }

    override fun initData() {

    }

    override fun isInsetsTop(): Boolean {
        return true
    }

}
