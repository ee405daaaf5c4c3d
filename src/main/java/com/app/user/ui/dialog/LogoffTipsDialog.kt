/*
 * Asks the user to confirm account closure: tapping the root layout, cancel or exit only dismisses
 * the dialog, while submit dismisses it and then calls logoff() on the user view model.
 */
package com.app.user.ui.dialog

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.UserViewModel
import com.app.user.databinding.DialogLogoffTipsBinding

/**
 * shareUserViewModel comes from activityViewModels, so it is the host activity's UserViewModel
 * shared with its other fragments, not one owned by this dialog.
 */
@Route(path = "/USER/LOGOFF_TIPS_DIALOG")
class LogoffTipsDialog : AbsVmVbDialog<EmptyViewModel, DialogLogoffTipsBinding>() {

    /** 注销账号状态管理 */
    private val shareUserViewModel by activityViewModels<UserViewModel>()

    override fun initView() {
        viewBind.cancelBtn.setOnClickListener { dismissOnCancelClick() }
        viewBind.rootGroup.setOnClickListener { dismissOnRootClick() }
        viewBind.exitBtn.setOnClickListener { dismissOnExitClick() }
        viewBind.submitBtn.setOnClickListener { dismissOnSubmitClick() }
    }

    override fun initData() {
    }

    companion object {
        
        @JvmStatic
        fun LogoffTipsDialog.dismissOnSubmitClick() {

            // Dismissing first closes the prompt; logoff() then runs on the activity-scoped view
            // model.
            dismiss()
            shareUserViewModel.logoff()
        }
        
        @JvmStatic
        fun LogoffTipsDialog.dismissOnExitClick() {

            dismiss()
        }
        
        @JvmStatic
        fun LogoffTipsDialog.dismissOnCancelClick() {

            dismiss()
        }
        
        @JvmStatic
        fun LogoffTipsDialog.dismissOnRootClick() {

            dismiss()
        }

    }
}
