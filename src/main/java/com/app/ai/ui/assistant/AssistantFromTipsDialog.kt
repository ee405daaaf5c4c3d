/*
 * Bottom dialog that offers two ways to go on with a question passed in through the router's info
 * argument: opening the assistant page or showing the question history dialog. Both choices close
 * the dialog and then call dismissListener.
 */
package com.app.ai.ui.assistant

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.R
import com.app.ai.databinding.DialogAssistentFromBinding
import com.app.mvvm.AbsVmVbBottomDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.showDialogFragment
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/AI/ASSISTANT_FROM_DIALOG")
class AssistantFromTipsDialog : AbsVmVbBottomDialog<EmptyViewModel, DialogAssistentFromBinding>() {


    /**
     * Called after the create or history choice, not when cancel closes the dialog.
     */
    var dismissListener: (() -> Unit)? = null

    @Autowired(name = "info")
    @JvmField
    var question: String? = ""

    override fun initView() {
        // Injection fills question from the arguments before any click can read it.
        ARouter.getInstance().inject(this)
        viewBind.cancelBtn.setOnClickListener(this::onCancelClick)
        viewBind.create.setOnClickListener(this::onCreateClick)
        viewBind.history.setOnClickListener(this::onHistoryClick)
    }

    override fun initData() {
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    fun onCreateClick(view: View) {
        openPageFragment(path = "/AI/ASSISTANT_FRAGMENT", info = question)
        dismiss()
        dismissListener?.invoke()
    }

    fun onHistoryClick(view: View) {
        showDialogFragment(
            "/AI/QUESTION_HISTORY_DIALOG",
            getString(R.string.menu_gpt35b_history),
            question
        )
        dismiss()
        dismissListener?.invoke()
    }

}
