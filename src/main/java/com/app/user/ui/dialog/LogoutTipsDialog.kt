/*
 * Asks the user to confirm logging out: tapping the root layout or cancel only dismisses the
 * dialog, while submit dismisses it and then calls logout() on the user view model.
 */
package com.app.user.ui.dialog

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.UserViewModel
import com.app.user.databinding.DialogLogoutTipsBinding

/**
 * shareUserViewModel comes from activityViewModels, so logout() acts on the host activity's
 * UserViewModel, which is shared with the activity's other fragments.
 */
@Route(path = "/USER/LOGOUT_TIPS_DIALOG")
class LogoutTipsDialog : AbsVmVbDialog<EmptyViewModel, DialogLogoutTipsBinding>() {

    /** 注销账号状态管理 */
    private val shareUserViewModel by activityViewModels<UserViewModel>()

    override fun initView() {
        viewBind.cancelBtn.setOnClickListener { dismissOnCancelClick() }
        viewBind.rootGroup.setOnClickListener { dismissOnRootClick() }
        viewBind.submitBtn.setOnClickListener { dismissOnSubmitClick() }
    }

    override fun initData() {
    }

    companion object {

        @JvmStatic
        fun LogoutTipsDialog.dismissOnRootClick() {

            dismiss()
        }
        
        @JvmStatic
        fun LogoutTipsDialog.dismissOnCancelClick() {

            dismiss()
        }
        
        @JvmStatic
        fun LogoutTipsDialog.dismissOnSubmitClick() {

            dismiss()
            shareUserViewModel.logout()
        }

    }
}
