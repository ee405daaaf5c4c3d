/*
 * Collects two free-text entries, an identity and a question, and lets the user submit only once
 * both hold text. Each edit of either field reruns checkBtnUi, which recolours the submit button
 * and enables or disables it. The same check runs once while the view is built, so the button's
 * state matches the fields before any typing. Submitting hides the keyboard and opens a dialog
 * route with both texts merged into one string. The other buttons go back, open the history page
 * or open the assistant page.
 */
package com.app.ai.ui.assistant

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.FragmentAssistantPresetBinding
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT")
class AssistantPresetFragment : AbsVmVbFragment<EmptyViewModel, FragmentAssistantPresetBinding>() {

    override fun initData() {
    }

    override fun initView() {
        withBind(viewBind) {
            setViewInsets(this.rootGroup)
            back.setOnClickListener { onBackClick() }
            // Only afterTextChanged does work; the other two callbacks are empty because
            // TextWatcher requires them.
            identity.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkBtnUi()
                }

            })
            question.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    checkBtnUi()
                }

            })
            history.setOnClickListener { onHistoryClick() }
            submitBtn.setOnClickListener { onSubmitClick() }
            jump.setOnClickListener { onJumpClick() }

            // The keyboard is requested 200 ms later rather than at once, inside the fragment's
            // lifecycle scope, so the request is dropped if that scope is cancelled during the
            // wait.
            lifecycleScope.launch {
                delay(200)
                KeyboardUtils.showSoftInput(viewBind.identity)
            }
            // With both fields empty on entry, this leaves the button grey and disabled until both
            // fields get text.
            checkBtnUi()
        }
    }

    private fun checkBtnUi() {
        withBind(viewBind) {
            // Whitespace counts as text: a field holding only a space passes isNotEmpty and can
            // enable submit.
            if (identity.text.isNotEmpty() && question.text.isNotEmpty()) {
                submitBtn.setNormalBackgroundColor(Color.parseColor("#10A37F"))
                submitBtn.isEnabled = true
            } else {
                submitBtn.setNormalBackgroundColor(Color.parseColor("#999999"))
                submitBtn.isEnabled = false
            }
        }
    }

    fun onBackClick() {
        KeyboardUtils.hideSoftInput(viewBind.identity)
        popBackStack()
    }

    fun onSubmitClick() {
        KeyboardUtils.hideSoftInput(viewBind.question)
        // Both texts are read at click time, and each is wrapped in braces inside one fixed
        // template that goes to the dialog as textStr.
        showDialogFragment(
            "/AI/ASSISTANT_FROM_DIALOG", textStr = "我的身份是{${viewBind.identity.text}}，" +
                    "现在我的初始需求是{${viewBind.question.text}}"
        )
    }

    fun onHistoryClick() {
        openPageFragment(path = "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT")
    }

    fun onJumpClick() {
        // The keyboard is hidden before navigating, as in onBackClick.
        KeyboardUtils.hideSoftInput(viewBind.identity)
        openPageFragment(path = "/AI/ASSISTANT_FRAGMENT")
    }
}
