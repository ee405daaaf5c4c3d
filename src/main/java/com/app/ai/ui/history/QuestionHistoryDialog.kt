/*
 * A bottom dialog that lists saved chat history titles for one of two chat modes and lets the user
 * rename, delete or reopen them. initView injects the routed arguments, picks modeType from
 * markers in the title, and wires the list and its click handlers. initData observes the
 * HistoryViewModel list and asks it for the first titles of that mode. Reopening an entry hands it
 * to the activity-scoped AiViewModel or AssistantViewModel, then dismisses, so the screen
 * underneath shows it.
 */
package com.app.ai.ui.history

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.ai.databinding.DialogChatHistoryBinding
import com.app.ai.databinding.ItemHistoryTitleBinding
import com.app.ai.databinding.ItemHistoryTitleSampleBinding
import com.app.ai.ui.ai.AiViewModel
import com.app.ai.ui.assistant.AssistantViewModel
import com.app.ext.gone
import com.app.ext.invisible
import com.app.ext.toJson
import com.app.ext.visible
import com.app.mvvm.AbsVmVbBottomDialog
import com.app.navigator.openPageFragment
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/AI/QUESTION_HISTORY_DIALOG")
class QuestionHistoryDialog :
    AbsVmVbBottomDialog<HistoryViewModel, DialogChatHistoryBinding>() {
    /**
     * Shown as the dialog header; its markers also choose modeType and the empty-state image.
     */
    @JvmField
    @Autowired(name = "title")
    var title: String? = ""
    /**
     * Routed under the "info" key; whether it is empty changes the browsing-mode request, and
     * sample items forward it to the assistant page.
     */
    @JvmField
    @Autowired(name = "info")
    var question: String? = ""
    /**
     * Stays null when the title has neither marker; then no titles are requested and tapping a
     * row's text only dismisses.
     */
    private var modeType: String? = null

    private val adapter = HistoryListAdapter()

    /**
     * Activity-scoped, so a history entry passed here is still held by the hosting screen after
     * this dialog closes.
     */
    private val shareAiViewModel by activityViewModels<AiViewModel>()
    private val shareAssViewModel by activityViewModels<AssistantViewModel>()

    /**
     * Uses the same markers as modeType; if neither matches, the layout's own image stays.
     */
    private fun updateEmptyBg() {
        if (title?.contains("自由") == true) {
            viewBind.emptyImg.setImageResource(R.mipmap.ic_no_history_35)
        } else if (title?.contains("提问") == true) {
            viewBind.emptyImg.setImageResource(R.mipmap.ic_no_history_35b)
        }
    }

    override fun initData() {
        // An empty list is still submitted, so old rows are cleared while the empty group shows.
        viewModel.viewData.historyListLiveData.observe(this) {
            if (it.isEmpty()) {
                viewBind.emptyGroup.visible()
                viewBind.historyList.gone()
            } else {
                viewBind.emptyGroup.invisible()
                viewBind.historyList.visible()
            }
            adapter.submitList(it)
        }

        // The two modes differ in the second argument, and only browsing mode passes whether a
        // question came with the route.
        if (modeType == "MODELS_GPT_35") {
            viewModel.lastTitles(1, "0", 10, 0,"0")
        } else if (modeType == "MODELS_GPT_35BROWSING") {
            viewModel.lastTitles(1, "1", 10, 0,"0", !question.isNullOrEmpty())
        }
    }

    override fun initView() {
        // Inject the @Autowired route arguments
        ARouter.getInstance().inject(this)
        if (title?.contains("自由") == true) {
            modeType = "MODELS_GPT_35"
        } else if (title?.contains("提问") == true) {
            modeType = "MODELS_GPT_35BROWSING"
        }
        viewBind.cancelBtn.setOnClickListener {
            dismiss()
        }
        viewBind.title.text = title

        viewBind.historyList.layoutManager = LinearLayoutManager(context)
        viewBind.historyList.setAnimation(null)
        // With no item animator, edit-state changes redraw rows in place.
        viewBind.historyList.setItemAnimator(null)
        viewBind.historyList.adapter = adapter
        adapter.setOnChildClick { viewBinding, item, childView, _ ->
            if (viewBinding is ItemHistoryTitleBinding) {
                if (childView.id == R.id.ic_edit) {
                    viewModel.doUpdateEditState(item)
                } else if (childView.id == R.id.ic_complete) {
                    viewModel.doUpdateCompleteState(item, viewBinding.editHistory.text.toString())
                } else if (childView.id == R.id.ic_delete) {
                    viewModel.doUpdateDeleteState(item)
                } else if (childView.id == R.id.ic_reset) {
                    viewBinding.editHistory.setText(item.system_title)
                    viewBinding.editHistory.setSelection(viewBinding.editHistory.text.length)
                } else if (childView.id == R.id.edit_history) {
                    // While a row is being renamed, taps on its text field edit it rather than
                    // reopen it.
                    if (item.isEditing) return@setOnChildClick
                    if (modeType == "MODELS_GPT_35") {
                        // Stops any speech still playing before another conversation is loaded.
                        TTSClient.instance.stopPlay()
                        shareAiViewModel.getHistory(item)
                    } else if (modeType == "MODELS_GPT_35BROWSING") {
                        TTSClient.instance.stopPlay()
                        shareAssViewModel.getHistory(item)
                    }
                    dismiss()
                }
            } else if (viewBinding is ItemHistoryTitleSampleBinding) {
                if (childView.id == R.id.edit_history) {
                    openPageFragment(
                        path = "/AI/ASSISTANT_FRAGMENT",
                        data = item.toJson(),
                        info = question
                    )
                }
                // Sample rows dismiss on any child click, not only on edit_history.
                dismiss()
            }
        }
        updateEmptyBg()

        viewBind.rootGroup.setOnClickListener {
            dismiss()
        }
    }
}
