/*
 * Lets the user enter an invite code and leaves the screen once it is accepted. The code is
 * submitted to the activity-scoped UserViewModel when input completes. A rejection returned
 * straight from updateInviteCode shows the error group. A result posted to inviteCodeLiveData as a
 * (success, timestamp) pair either closes the page or shows the error. The error group hides
 * itself after two seconds, or as soon as the input changes.
 */
package com.app.user.ui

import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ext.gone
import com.app.ext.visible
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackStack
import com.app.user.UserViewModel
import com.app.user.databinding.FragmentIncodeBinding
import com.app.widget.VerifyCodeEditText
import com.blankj.utilcode.util.KeyboardUtils

@Route(path = "/USER/INVITE_CODE_FRAGMENT")
class InviteCodeFragment : AbsVmVbFragment<EmptyViewModel, FragmentIncodeBinding>() {

    /**
     * Holds the last completed code, so completing the same code twice in a row submits it only
     * once.
     */
    private var code = ""

    private val shareUserViewModel by activityViewModels<UserViewModel>()

    override fun initData() {
        shareUserViewModel.getInviteCode()
        shareUserViewModel.viewData.inviteCodeLiveData.observe(this) {
            // Only react to results posted within the last 200 ms
            if (System.currentTimeMillis() - it.second < 200L) {
                if (it.first) {
                    KeyboardUtils.hideSoftInput(viewBind.editCode)
                    popBackStack()
                } else {
                    errUi()
                }
            }
        }
    }

    fun errUi() {
        viewBind.errGroup.visible()
        // Each call queues its own hide, so several errors in quick succession hide the group when
        // the earliest one's two seconds are up.
        viewBind.errGroup.postDelayed({
            normalUi()
        }, 2000L)
    }

    fun normalUi() {
        viewBind.errGroup.gone()
    }

    override fun initView() {
        viewBind.back.setOnClickListener {
            KeyboardUtils.hideSoftInput(viewBind.editCode)
            popBackStack()
        }
        viewBind.editCode.setOnVerifyCodeChangedListener(object :
            VerifyCodeEditText.OnVerifyCodeChangedListener {
            override fun onInputCompleted(s: CharSequence) {
                if (code != s.toString()) {
                    code = s.toString()
                    // A false result means the code was rejected straight away; an accepted code
                    // closes the page only through the observer in initData.
                    if (shareUserViewModel.updateInviteCode(code)) {
                        normalUi()
                    } else {
                        errUi()
                    }
                }
            }

            override fun onVerCodeChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                normalUi()
            }
        })
        KeyboardUtils.showSoftInput(viewBind.editCode)
    }

    override fun isInsetsTop(): Boolean {
        return true
    }

}
