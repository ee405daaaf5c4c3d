/*
 * A dialog for entering an invite code. The user types into a VerifyCodeEditText, and once input
 * is complete the code goes to the AiViewModel shared with the activity. If the code is accepted,
 * the green skip hint is restored and the dialog closes. If it is rejected, the field is cleared
 * and a red error hint is shown, and any later edit restores the skip hint. The skip hint, the
 * close button and the back press all go through dismiss, which fires dismissListener and hides
 * the keyboard. While the dialog is open, the root's bottom padding follows half the keyboard
 * height.
 */
package com.app.ai.ui.dialog

import android.graphics.Color
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.DialogInviteCodeBinding
import com.app.ai.ui.ai.AiViewModel
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.widget.VerifyCodeEditText
import com.blankj.utilcode.util.KeyboardUtils

@Route(path = "/AI/INVITE_DIALOG")
class InviteCodeDialog : AbsVmVbDialog<EmptyViewModel, DialogInviteCodeBinding>() {
    var codeListener: ((String) -> Unit)? = null
    var dismissListener: (() -> Unit)? = null

    private val shareViewModel: AiViewModel by activityViewModels()

    /**
     * Calls dismissListener before closing, so it runs on every close path set up in initView. The
     * keyboard is hidden through editCode while the view still exists, before super.dismiss runs.
     */
    override fun dismiss() {
        dismissListener?.invoke()
        KeyboardUtils.hideSoftInput(viewBind.editCode)
        super.dismiss()
    }

    override fun initData() {
    }

    fun errUi() {
        viewBind.editCode.setText("")
        viewBind.tipsBtn.setTextColor(Color.parseColor("#E7161D"))
        viewBind.tipsBtn.text = "邀请码不正确，请重填"
    }

    override fun initView() {
        // Taps outside the dialog don't close it, so closing goes only through the listeners
        // below.
        dialog?.setCanceledOnTouchOutside(false)

        viewBind.tipsBtn.setOnClickListener {
            dismiss()
        }
        viewBind.closeBtn.setOnClickListener {
            dismiss()
        }

        normalUi()
        (requireDialog() as ComponentDialog).onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            })

        viewBind.editCode.setOnVerifyCodeChangedListener(object : VerifyCodeEditText.OnVerifyCodeChangedListener {
            override fun onInputCompleted(code: CharSequence) {
                // The Boolean from updateInviteCode decides the outcome: true closes the dialog
                // and false shows the error state.
                if (shareViewModel.updateInviteCode(code.toString())) {
                    normalUi()
                    dismiss()
                } else {
                    errUi()
                }
            }

            override fun onVerCodeChanged(
                text: CharSequence,
                start: Int,
                lengthBefore: Int,
                lengthAfter: Int,
            ) {
                // Any edit made after an error turns the tips button back to the green skip text.
                normalUi()
            }

        })
        // Lift the content by half the keyboard height while the soft input is shown
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            // For example, a keyboard height of 600 px gives 300 px of bottom padding, and a
            // height of 0 clears the padding.
            val dy = it / 2
            viewBind.rootGroup.setPadding(0, 0, 0, dy)
        }
        KeyboardUtils.showSoftInput(viewBind.editCode)
    }

    override fun onDestroyView() {
        // Removes the listener that initView registered on the activity window, so it stops
        // touching this dialog's views after they are destroyed.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    fun normalUi() {
        viewBind.tipsBtn.setTextColor(Color.parseColor("#10A37F"))
        viewBind.tipsBtn.text = "跳过，稍后填写"
    }
}
