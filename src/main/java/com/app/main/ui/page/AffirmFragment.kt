/*
 * Shows an agreement page whose confirm button records the user's consent in the activity-scoped
 * MainViewModel. The page-level view model is EmptyViewModel, and initData does nothing.
 */
package com.app.main.ui.page

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.main.databinding.FragmentAffirmBinding
import com.app.main.ui.MainViewModel
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel

@SuppressLint("NonConstantResourceId")
@Route(path = "/MAIN/AFFIRM_FRAGMENT")
class AffirmFragment : AbsVmVbFragment<EmptyViewModel, FragmentAffirmBinding>() {
    /**
     * This view model is scoped to the host activity, so PrivacyFragment gets this same instance
     * when it switches to this page.
     */
    private val shareMainViewModel by activityViewModels<MainViewModel>()

    override fun initView() {
        viewBind.btnConfirm.setOnClickListener(onConfirmClicked)
    }

    override fun initData() {

    }

    /**
     * 点击同意按钮
     */
    private val onConfirmClicked = View.OnClickListener {
        shareMainViewModel.setUserAgree()
    }

}
