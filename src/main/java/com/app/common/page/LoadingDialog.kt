/*
 * Routed dialog that shows a loading layout and has no view-model logic; its initView only stops a
 * tap outside the dialog from dismissing it.
 */
package com.app.common.page

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.common.databinding.DialogLoadingBinding
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel

@Route(path = "/COMMON/LOADING_DIALOG")
class LoadingDialog : AbsVmVbDialog<EmptyViewModel, DialogLoadingBinding>() {
    override fun initData() {
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }
}
