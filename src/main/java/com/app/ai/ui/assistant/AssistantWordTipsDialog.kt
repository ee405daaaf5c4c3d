/*
 * A routed help dialog that offers navigation to the assistant screen or the preset-word screen,
 * and has a switch that reads and saves the help-show setting in DataManager. Each navigation
 * button opens its page and then dismisses the dialog.
 */
package com.app.ai.ui.assistant

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.DialogAssistantWordTipsBinding
import com.app.common.DataManager
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/AI/ASSISTANT_WORD_TIPS_DIALOG")
class AssistantWordTipsDialog : AbsVmVbDialog<EmptyViewModel, DialogAssistantWordTipsBinding>() {

    override fun initData() {

    }

    override fun initView() {
        viewBind.cancelBtn.setOnClickListener {
            openPageFragment(path = "/AI/ASSISTANT_FRAGMENT")
            dismiss()
        }
        viewBind.exitBtn.setOnClickListener { dismiss() }
        viewBind.submitBtn.setOnClickListener {
            openPageFragment(path = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT")
            dismiss()
        }
        viewBind.switchBtn.setOnClickListener {
            // The switch's selected state is flipped on screen first, and then the new value is
            // saved on the IO dispatcher so that the storage write stays off the main thread.
            val isSelected = !viewBind.switchBtn.isSelected
            viewBind.switchBtn.isSelected = isSelected
            lifecycleScope.launch(Dispatchers.IO) {
                DataManager.setHelpShow(isSelected)
            }
        }

        // The stored setting is read on IO when the view is built. The switch starts unselected
        // until this read finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            val isHelpShow = DataManager.isHelpShow()
            // The view update is switched back to Main because the binding's views must only be
            // changed on the main thread.
            withContext(Dispatchers.Main) {
                viewBind.switchBtn.isSelected = isHelpShow
            }
        }
    }
}
