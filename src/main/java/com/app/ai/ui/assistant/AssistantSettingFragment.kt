/*
 * Lets the user choose which of two routes is the default page and saves that choice.
 * selectPresetPage holds the current route: it starts empty, receives the stored default, which is
 * read off the main thread, and switchUi redraws the highlight and the panels from it. The switch
 * button toggles between the two routes. Save writes the value on an IO thread and pops back on
 * Main.
 */
package com.app.ai.ui.assistant

import android.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.FragmentAssistantSettingBinding
import com.app.common.DataManager
import com.app.ext.invisible
import com.app.ext.visible
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackStack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/AI/ASSISTANT_SETTING_FRAGMENT")
class AssistantSettingFragment :
    AbsVmVbFragment<EmptyViewModel, FragmentAssistantSettingBinding>() {

    /**
     * Empty until the stored value or a tap sets it; switchUi draws any value other than the
     * preset route as the assistant page.
     */
    private var selectPresetPage = ""

    override fun initData() {
    }

    override fun initView() {
        withBind(viewBind) {
            setViewInsets(this.toolBar)
            back.setOnClickListener { popBackStack() }

            // The stored value is read off the main thread and taken on Main, unless a tap has
            // chosen a page meanwhile; an empty result falls back to the preset page.
            lifecycleScope.launch(Dispatchers.IO) {
                val deftPage = DataManager.getDeftPage()
                withContext(Dispatchers.Main) {
                    if (selectPresetPage.isEmpty()) {
                        selectPresetPage = deftPage
                    }
                    if (selectPresetPage.isEmpty()) {
                        selectPresetPage = "/AI/ASSISTANT_PRESET_WORD_FRAGMENT"
                    }
                    switchUi()
                }
            }
            switchBtn.setOnClickListener { onSwitchClick() }
            submitBtn.setOnClickListener { onSaveClick() }
        }
    }

    /**
     * Switching from the assistant route goes to the preset route; any other value, including
     * empty, goes to the assistant route.
     */
    fun onSwitchClick() {
        selectPresetPage = if (selectPresetPage == "/AI/ASSISTANT_FRAGMENT") {
            "/AI/ASSISTANT_PRESET_WORD_FRAGMENT"
        } else {
            "/AI/ASSISTANT_FRAGMENT"
        }
        switchUi()
    }

    fun onSaveClick() {
        // popBackStack runs only after setDeftPage has returned, so the page closes after the
        // write finishes.
        lifecycleScope.launch(Dispatchers.IO) {
            DataManager.setDeftPage(selectPresetPage)
            withContext(Dispatchers.Main) {
                popBackStack()
            }
        }
    }

    private fun switchUi() {
        withBind(viewBind) {
            // Only the exact preset route takes this branch; for example, an empty string shows
            // the assistant panel.
            if (selectPresetPage == "/AI/ASSISTANT_PRESET_WORD_FRAGMENT") {
                presetText.setTextColor(Color.parseColor("#10A37F"))
                assistantText.setTextColor(Color.parseColor("#333333"))

                presetPage.visible()
                assistantPage.invisible()
            } else {
                presetText.setTextColor(Color.parseColor("#333333"))
                assistantText.setTextColor(Color.parseColor("#10A37F"))

                presetPage.invisible()
                assistantPage.visible()
            }
        }
    }
}
