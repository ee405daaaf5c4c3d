/*
 * Edits a question and up to three reference texts, then builds one prompt string and opens the
 * answer page with it. The reference texts live in the activity-scoped AssistantViewModel. The
 * observed list decides which rows show and what they contain, and each edit in a reference field
 * is written back through updateDoUseMessage with its row index. The question field is mirrored
 * both ways, through editQuestionTitle and chatEditQuestionTitleLiveData. The send button is
 * checked again after every text change, and initView must fill referRows before updateUi can
 * index it.
 */
package com.app.ai.ui.assistant

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.FragmentAssistantEditBinding
import com.app.ext.gone
import com.app.ext.visible
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.blankj.utilcode.util.KeyboardUtils

@Route(path = "/AI/ASSISTANT_EDIT_FRAGMENT")
class AssistantEditFragment : AbsVmVbFragment<EmptyViewModel, FragmentAssistantEditBinding>() {


    /**
     * Scoped to the activity, so the reference list and the question title outlive this fragment's
     * view.
     */
    private val shareAiViewModel by activityViewModels<AssistantViewModel>()

    /**
     * Pairs each reference row container with its input field, in index order 0 to 2, matching the
     * positions the view model uses.
     */
    private val referRows = ArrayList<Pair<View, EditText>>()

    /**
     * The index is the reference row whose text changed, or -1 when the call comes from the
     * question field or from setup and nothing should be written back.
     */
    private fun checkSendUi(index: Int) {
        val refer1 = viewBind.referTo1.text
        val refer2 = viewBind.referTo2.text
        val refer3 = viewBind.referTo3.text

        // The concatenation is empty only when all three references are empty, so one non-empty
        // reference is enough to allow sending.
        val sendTxt = "$refer1$refer2$refer3"
        if (index > -1) {
            // All three texts are sent, not only the changed one, together with the row index.
            // Calls caused by setText in updateUi also arrive here, because a TextWatcher fires on
            // programmatic changes too.
            shareAiViewModel.updateDoUseMessage(
                index, viewBind.referTo1.text.toString(), viewBind.referTo2.text.toString(),
                viewBind.referTo3.text.toString()
            )
        }

        // Sending needs a non-empty question and at least one reference. For example, question "Q"
        // with references "", "b" and "" enables the button.
        if (viewBind.question.text.isNullOrEmpty() || sendTxt.isEmpty()) {
            viewBind.sendBtn.alpha = 0.3f
            viewBind.sendBtn.isEnabled = false
        } else {
            viewBind.sendBtn.alpha = 1f
            viewBind.sendBtn.isEnabled = true
        }
    }

    /**
     * Wraps the question and the non-empty references in a fixed template, dropping empty strings
     * first so no empty brackets or stray separators appear. For question "Q" and references "a",
     * "" and "c", the result is the fixed prefix, Q, the fixed middle, then [a]，[c] and a closing
     * brace.
     */
    private fun transformQuestion(question: String, vararg questionList: String): String {
        val text = StringBuffer("你作为专家，根据我的需求：{")
        text.append(question)
        text.append("}，利用以下信息进行信息查找和提供详细的答案：{")
        val filterList = ArrayList<String>()
        questionList.forEach {
            if (it.isNotEmpty()) {
                filterList.add(it)
            }
        }
        filterList.forEachIndexed { index, s ->
            text.append("[$s]")
            // The separator goes between items only, never after the last one.
            if (index != filterList.size - 1) {
                text.append("，")
            }
        }
        text.append("}")
        return text.toString()
    }

    override fun initData() {
        shareAiViewModel.viewData.doUserListTextLiveData.observe(this) {
            updateUi(it)
        }
        shareAiViewModel.viewData.chatEditQuestionTitleLiveData.observe(this) {
            // Skips identical text, because setText would fire the question watcher and call
            // editQuestionTitle again with the same value.
            if (viewBind.question.text.toString() != it) {
                viewBind.question.setText(it)
            }
        }
    }

    override fun initView() {
        viewBind.back.setOnClickListener(this::onBackClick)
        viewBind.sendBtn.setOnClickListener(this::onSendClick)
        viewBind.deleteQuestion.setOnClickListener(this::onDeleteQuestionClick)
        viewBind.deleteRefer1.setOnClickListener(this::onDeleteRefer1Click)
        viewBind.deleteRefer2.setOnClickListener(this::onDeleteRefer2Click)
        viewBind.deleteRefer3.setOnClickListener(this::onDeleteRefer3Click)
        viewBind.addRefer.setOnClickListener(this::onAddReferClick)
        viewBind.question.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSendUi(-1)
                // Keeps the view model's title in step with the field after every edit.
                shareAiViewModel.editQuestionTitle(s.toString())

            }

        })
        viewBind.referTo1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSendUi(0)
            }

        })
        viewBind.referTo2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSendUi(1)
            }

        })
        viewBind.referTo3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkSendUi(2)
            }

        })
        // Cleared first so a second initView does not append duplicate rows. The order must match
        // view model indices 0, 1 and 2.
        referRows.clear()
        referRows.add(Pair(viewBind.refer1, viewBind.referTo1))
        referRows.add(Pair(viewBind.refer2, viewBind.referTo2))
        referRows.add(Pair(viewBind.refer3, viewBind.referTo3))
        // Sets the starting button state, which is disabled while the fields are empty.
        checkSendUi(-1)
    }

    fun onAddReferClick(view: View) {
        // Adds no row by itself; rows appear only through the list observed in initData.
        shareAiViewModel.doUseMessage("")
    }

    /**
     * Rows are numbered from one in the layout but from zero in the view model.
     */
    fun onDeleteRefer3Click(view: View) {
        shareAiViewModel.clearUseMessage(2)
    }

    fun onDeleteRefer2Click(view: View) {
        shareAiViewModel.clearUseMessage(1)
    }

    fun onDeleteRefer1Click(view: View) {
        shareAiViewModel.clearUseMessage(0)
    }

    fun onDeleteQuestionClick(view: View) {
        viewBind.question.setText("")
    }

    /**
     * A focused view must exist before KeyboardUtils.hideSoftInput is called. If nothing has focus, one
     * zero-size EditText tagged "keyboardTagView" is added to the decor view and reused on later
     * sends.
     */
    fun onSendClick(view: View) {
        val window = requireActivity().window
        if (window != null) {
            var focusView = window.currentFocus
            if (focusView == null) {
                val decorView = window.decorView
                val tagView = decorView.findViewWithTag<View?>("keyboardTagView")
                if (tagView == null) {
                    focusView = EditText(window.context)
                    focusView.tag = "keyboardTagView"
                    (decorView as ViewGroup).addView(focusView, 0, 0)
                } else {
                    focusView = tagView
                }
                focusView.requestFocus()
            }
            KeyboardUtils.hideSoftInput(focusView)
        }
        // The prompt is built from the current field texts, not from the view model's list.
        val question = transformQuestion(
            viewBind.question.text.toString(),
            viewBind.referTo1.text.toString(),
            viewBind.referTo2.text.toString(),
            viewBind.referTo3.text.toString()
        )
        openPageFragment(path = "/AI/ASSISTANT_ANSWER_FRAGMENT", info = question)
    }

    fun onBackClick(view: View) {
        popBackStack()
    }

    /**
     * Row 0 always stays visible; rows 1 and 2 are hidden, then shown again per entry. A row past
     * the list's end is emptied, so its old text is neither sent nor enables sending. The list
     * must hold at most three items, or referRows[index] throws.
     */
    private fun updateUi(referList: List<String>) {
        referRows.forEachIndexed { index, pair ->
            if (index != 0) {
                pair.first.gone()
            }
            if (index >= referList.size) {
                pair.second.setText("")
            }
        }
        // Each entry fills and shows the row of the same index, so the visible rows match the list
        // size, except that row 0 stays shown even for an empty list.
        referList.forEachIndexed { index, s ->
            referRows[index].first.visible()
            referRows[index].second.setText(s)
        }
        // Three is the number of rows, so adding is disabled once every row is in use.
        if (referList.size == 3) {
            viewBind.addRefer.alpha = 0.3f
            viewBind.addRefer.isEnabled = false
        } else {
            viewBind.addRefer.alpha = 1f
            viewBind.addRefer.isEnabled = true
        }
    }

    override fun isInsetsTop() = true
}
