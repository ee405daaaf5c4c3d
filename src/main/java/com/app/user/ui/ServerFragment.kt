/*
 * Acts as a service menu whose buttons each go back, open the report page, or show the customer or
 * logoff dialog by route path. It has no state, and initData does no work.
 */
package com.app.user.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.app.user.databinding.FragmentServerBinding

@Route(path = "/USER/SERVER_FRAGMENT")
class ServerFragment : AbsVmVbFragment<EmptyViewModel, FragmentServerBinding>() {

    override fun initView() {
        viewBind.back.setOnClickListener {
            popBackStack()
        }
        viewBind.report.setOnClickListener {
            // This path matches the @Route on ReportFragment, so the two strings must stay in
            // sync.
            openPageFragment(path = "/USER/REPORT_FRAGMENT")
        }
        viewBind.customer.setOnClickListener {
            showDialogFragment("/USER/CUSTOMER_DIALOG")
        }
        viewBind.logoff.setOnClickListener {
            showDialogFragment("/USER/LOGOFF_TIPS_DIALOG")
        }
    }

    override fun initData() {

    }

    override fun isInsetsTop(): Boolean {
        return true
    }

}
