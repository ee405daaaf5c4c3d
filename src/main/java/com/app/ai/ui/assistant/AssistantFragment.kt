/*
 * Hosts the assistant chat screen: it reads route arguments, starts a session on a view model
 * shared with the activity, and renders that view model's chat list. Typed text or recorded speech
 * goes to sendMessage, and each chatListLiveData update flows back through the adapter to
 * onChatListChanged. That method decides auto-scrolling and whether the edit-question button is
 * enabled. The global MQTT waiting state gates sending, editing and voice input, and shows the
 * stop button. Text-to-speech playback runs per message through the TTSClient singleton, whose
 * callbacks report back to the view model, while isByUserDrg, set by scroll and input events,
 * holds back auto-scroll.
 */
package com.app.ai.ui.assistant

import android.Manifest
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.ai.databinding.FragmentAssistantBinding
import com.app.ai.ui.ai.AiChatListAdapter
import com.app.ext.gson
import com.app.ext.gone
import com.app.ext.invisible
import com.app.ext.setOnSingleClickListener
import com.app.ext.visible
import com.app.global.App
import com.app.model.history.HistoryBeanItem
import com.app.model.message.MessageItem
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackAllStack
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.launch
import com.permissionx.guolindev.PermissionX
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/AI/ASSISTANT_FRAGMENT")
class AssistantFragment : AbsVmVbFragment<EmptyViewModel, FragmentAssistantBinding>() {

    /**
     * Filled from the route argument "title" by ARouter injection in initView, where it is parsed
     * as JSON into historyItem rather than shown as text.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String? = ""

    /**
     * Filled from the route argument "info" and passed as the opening question to
     * createGPT35BSession.
     */
    @Autowired(name = "info")
    @JvmField
    var question: String? = ""

    /**
     * Set once in initView from title; null when title is null or does not parse.
     */
    private var historyItem: HistoryBeanItem? = null
    private val chatAdapter: AiChatListAdapter = AiChatListAdapter()

    /**
     * Scoped to the activity rather than this fragment, so the same instance outlives this
     * fragment and is reachable by other fragments of the activity.
     */
    private val shareAssViewModel by activityViewModels<AssistantViewModel>()

    /**
     * Acts only when the last message is done and was updated less than 500 ms ago; otherwise the
     * button keeps its current state. It is enabled when at least one done message has from == 2,
     * non-empty text and neither fixed phrase, and the last message is not the i_boot string;
     * otherwise it is dimmed to 0.3 alpha and disabled. Example: a last message finished 200 ms
     * ago, with one qualifying reply, enables the button.
     */
    private fun checkEditQuestionBtnUi(chatDataList: List<MessageItem>) {
        val lastChatMessageItem = chatDataList.last()
        if (lastChatMessageItem.state == "done" && System.currentTimeMillis() - lastChatMessageItem.updateTime < 500L) {
            val newChatDataList = ArrayList<MessageItem>()
            chatDataList.forEach {
                if (it.from == 2 && it.state == "done") {
                    if (it.message != null && it.message!!.isNotEmpty()) {
                        // Replies containing either fixed phrase are skipped and do not count
                        // toward enabling the button.
                        if (it.message != null && it.message!!.contains("抱歉")) {
                            return@forEach
                        }
                        if (it.message != null && it.message!!.contains("对不起")) {
                            return@forEach
                        }
                        newChatDataList.add(it)
                    }
                }
            }
            if (newChatDataList.isNotEmpty()) {
                // Checks the unfiltered last message, not the filtered list, against the i_boot
                // string.
                if (chatDataList.last().message == getString(R.string.i_boot)) {
                    viewBind.editQuestion.alpha = 0.3f
                    viewBind.editQuestion.isEnabled = false
                } else {
                    viewBind.editQuestion.alpha = 1.0f
                    viewBind.editQuestion.isEnabled = true
                }
            } else {
                viewBind.editQuestion.alpha = 0.3f
                viewBind.editQuestion.isEnabled = false
            }
        }
    }

    private fun initMenu() {
        // Blocked while a reply is pending over MQTT, the same gate used by the send button and
        // voice input.
        viewBind.editQuestion.setOnClickListener {
            if (App.globalViewModel.mqttIsWaiting()) {
                ToastUtils.showShort(R.string.later_use)
                return@setOnClickListener
            }
            openEditQuestionPage()
        }
        viewBind.bottomResetSession.setOnClickListener {
            // Called without arguments here, unlike the initial call in initView, which passes
            // question and historyItem.
            shareAssViewModel.createGPT35BSession()
        }
        viewBind.bottomChatHistory.setOnClickListener {
            showDialogFragment(
                "/AI/QUESTION_HISTORY_DIALOG",
                getString(R.string.menu_gpt35b_history)
            )
        }
    }

    private fun initTts() {
        // One callback object is shared by every startPlayText call below and forwards each event
        // to updateTts keyed by request id. Errors carry no request id, so the id currently held
        // by TTSClient is marked "stop".
        val ttsCallback = object : TTSClient.TtsCallback {
            override fun onTTSPlayProgress(requestId: String?, progress: Float) {
                // A null requestId becomes the string "null" through toString.
                shareAssViewModel.updateTts(requestId.toString(), progress)
            }

            override fun onTTSPlayState(requestId: String?, state: String) {
                shareAssViewModel.updateTts(requestId.toString(), state = state)

            }

            override fun onTTSPlayErr(error: String) {
                shareAssViewModel.updateTts(TTSClient.instance.ttsId.toString(), state = "stop")

            }
        }
        // do_use opens the edit page before passing the message to doUseMessage, which requires a
        // non-null message. play_btn toggles the message already loaded in TTSClient or starts
        // another one, and stop halts playback.
        setOnChildClick(chatAdapter) { _, item, view, _ ->
            if (view.id == R.id.do_use) {
                openEditQuestionPage()
                shareAssViewModel.doUseMessage(item.message!!)
            } else if (view.id == R.id.play_btn) {
                // For the item already held by TTSClient, the order is: resume if paused, pause if
                // playing, otherwise start it again.
                if (item.id == TTSClient.instance.ttsId) {
                    if (TTSClient.instance.isPause) {
                        TTSClient.instance.resumePlay()
                    } else if (TTSClient.instance.isPlay) {
                        TTSClient.instance.pausePlay()
                    } else {
                        if (item.message != null && item.id != null) {
                            TTSClient.instance.startPlayText(
                                item.id!!, item.message!!, ttsCallback
                            )
                        }
                    }
                } else if (item.message != null && item.id != null) {
                    // An item without id or message is skipped, as in the same-item branch above.
                    TTSClient.instance.startPlayText(
                        item.id!!, item.message!!, ttsCallback
                    )
                }
            } else if (view.id == R.id.stop) {
                TTSClient.instance.stopPlay()
            }
        }
    }

    private fun openEditQuestionPage() {
        openPageFragment(
            path = "/AI/ASSISTANT_EDIT_FRAGMENT"
        )
    }
    /**
     * onChatListChanged runs in the submitList commit callback, so it reads the list the adapter
     * has just taken.
     */
    override fun initData() {
        shareAssViewModel.viewData.chatListLiveData.observe(this) {
            chatAdapter.submitList(it) { onChatListChanged(it) }
        }
        App.globalViewModel.viewData.mqttOnWaitingLiveData.observe(this) {
            if (it) {
                viewBind.stopBtn.visible()
            } else {
                viewBind.stopBtn.gone()
            }
        }
        // Any change to the shared user info reloads the avatars in the list.
        App.globalViewData.shareUserInfoLiveData.observe(this) {
            shareAssViewModel.refreshListUserAvatar()
        }
        // Collects while lifecycleScope is active; messages without an id are dropped before
        // reaching the view model.
        lifecycleScope.launch {
            App.globalViewData.mqttMessageFlow.collect {
                if (it.id != null) {
                    shareAssViewModel.refreshMqttMessage(it)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Inject the @Autowired route arguments
        ARouter.getInstance().inject(this)
        // A null or malformed title yields null, so createGPT35BSession receives no history item.
        historyItem = if (title == null) null else try {
            gson.fromJson(title, HistoryBeanItem::class.java)
        } catch (ex: Exception) {
            null
        }
        setViewInsets(viewBind.toolBar)

        // Pads the root by the reported soft keyboard height so the content sits above the
        // keyboard.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) {
            setRootBottomPadding(it)
        }
        // Toolbar back stops the reply and TTS, then pops one entry; the system back callback does
        // the same but pops the whole stack.
        viewBind.back.setOnClickListener {
            shareAssViewModel.stopReplayByUser()
            TTSClient.instance.stopPlay()
            popBackStack()
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            this, onBackPressedCallback(this)
        )

        shareAssViewModel.viewData.chatTitleLiveData.observe(this) {
            viewBind.chatTitle.text = it
        }
        viewBind.inputEdit.addTextChangedListener(object : TextWatcher {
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
                // Any edit clears the drag flag so the next list update can auto-scroll. Empty
                // input shows the history and reset buttons, and non-empty input swaps them for
                // the send button.
                isByUserDrg = false
                if (s.isNullOrEmpty()) {
                    viewBind.sendBtn.gone()
                    viewBind.bottomChatHistory.visible()
                    viewBind.bottomResetSession.visible()
                } else {
                    viewBind.sendBtn.visible()
                    viewBind.bottomChatHistory.gone()
                    viewBind.bottomResetSession.gone()
                }
            }

        })
        viewBind.sendBtn.setOnSingleClickListener {
            if (App.globalViewModel.mqttIsWaiting()) {
                ToastUtils.showShort(R.string.later_use)
                return@setOnSingleClickListener
            }
            // Empty text is ignored. Clearing the field afterwards also triggers afterTextChanged,
            // which hides the send button again.
            if (viewBind.inputEdit.text.isNotEmpty()) {
                shareAssViewModel.sendMessage(viewBind.inputEdit.text.toString())
                viewBind.inputEdit.setText("")
                KeyboardUtils.hideSoftInput(viewBind.inputEdit)
                isByUserDrg = false
            }
        }
        viewBind.stopBtn.setOnSingleClickListener {
            shareAssViewModel.stopReplayByUser()
        }
        viewBind.inputMethod.setOnSingleClickListener {
            // The tag holds the current mode; any value other than "keyboard", including no tag,
            // switches to keyboard mode.
            if (viewBind.inputMethod.tag == "keyboard") {
                viewBind.inputMethod.tag = "speech"
                viewBind.inputMethod.setImageResource(R.drawable.svg_keyboard)
                viewBind.inputEdit.invisible()
                viewBind.inputSpeech.visible()
                KeyboardUtils.hideSoftInput(viewBind.inputEdit)
            } else {
                viewBind.inputMethod.tag = "keyboard"
                viewBind.inputMethod.setImageResource(R.drawable.svg_speech)
                viewBind.inputEdit.visible()
                viewBind.inputSpeech.invisible()
            }
        }
        // Shared across touch events: only ACTION_DOWN refreshes it, so the move and up events of
        // a gesture reuse the result from the press.
        var hasGivenPermission = false
        viewBind.inputSpeech.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (App.globalViewModel.mqttIsWaiting()) {
                        ToastUtils.showShort(R.string.later_use)
                        return@setOnTouchListener false
                    }
                    if (App.globalViewModel.mqttIsWaiting()) {
                        return@setOnTouchListener false
                    }
                    hasGivenPermission = PermissionX.isGranted(
                        requireContext(), Manifest.permission.RECORD_AUDIO
                    )
                    if (!hasGivenPermission) {
                        showDialogFragment(
                            "/AI/PERMISSION_MIC_DIALOG"
                        )
                        return@setOnTouchListener false
                    }
                }
            }
            // With permission, every event of the gesture, including the down event, is forwarded
            // to voiceRecorder after TTS is paused and the recorder is shown.
            if (hasGivenPermission) {
                TTSClient.instance.pausePlay()
                viewBind.voiceRecorder.visible()
                viewBind.voiceRecorder.onTouchEvent(event)
            }
            return@setOnTouchListener false
        }
        // Recognised speech takes the same send path as typed text and also clears the drag flag.
        viewBind.voiceRecorder.sendListener = { message ->
            shareAssViewModel.sendMessage(message)
            viewBind.inputEdit.setText("")
            isByUserDrg = false

        }
        viewBind.chatList.run {
            adapter = chatAdapter
            layoutManager = LinearLayoutManager(this@AssistantFragment.context)
            itemAnimator = null
            animation = null
            setHasFixedSize(true)
            // Records the scroll state so that onScrolled can tell a user drag from other
            // scrolling.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    scrollType = newState
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // While dragging, moving up more than 10 px (dy < -10) marks a user drag, and
                    // moving down more than 10 px clears it. Returning to idle also clears the
                    // flag.
                    if (scrollType == RecyclerView.SCROLL_STATE_DRAGGING) {
                        when {
                            dy < -10 -> {
                                isByUserDrg = true
                            }

                            dy > 10 -> {
                                isByUserDrg = false
                            }
                        }
                    } else if (scrollType == RecyclerView.SCROLL_STATE_IDLE) {
                        isByUserDrg = false
                    }
                }
            })
        }

        viewBind.history.setOnClickListener {
            openPageFragment(path = "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT")
        }
        initMenu()
        initTts()
        // Starts the session after all listeners exist; the edit button stays disabled until
        // checkEditQuestionBtnUi enables it.
        shareAssViewModel.createGPT35BSession(question, historyItem)
        viewBind.editQuestion.alpha = 0.3f
        viewBind.editQuestion.isEnabled = false
    }

    /**
     * While a reply is pending and the user is not dragging up, every update scrolls to the end.
     * Otherwise, the list scrolls only when the last message is done and was updated under 500 ms
     * ago. Example: a done message updated 100 ms ago scrolls the list even after waiting has
     * ended.
     */
    private fun onChatListChanged(chatDataList: List<MessageItem>) {
        if (chatDataList.isNotEmpty()) {
            checkEditQuestionBtnUi(chatDataList)
            if (App.globalViewModel.mqttIsWaiting() && !isByUserDrg) {
                viewBind.chatList.run {
                    smoothScrollToPosition(chatDataList.size)
                }
            } else {
                if (chatDataList.last().state == "done" && System.currentTimeMillis() - chatDataList[chatDataList.size - 1].updateTime < 500L) {
                    viewBind.chatList.run {
                        smoothScrollToPosition(chatDataList.size)
                    }
                }
            }
        }
    }

    /**
     * True after an upward user drag; onChatListChanged reads it to hold back auto-scroll while a
     * reply is pending.
     */
    private var isByUserDrg = false
    /**
     * Latest state reported by onScrollStateChanged, read in onScrolled.
     */
    private var scrollType = RecyclerView.SCROLL_STATE_IDLE
    private fun setRootBottomPadding(height: Int) {
        viewBind.rootGroup.setPadding(
            0, 0, 0, height
        )
    }

    /**
     * On back, stops the reply and TTS, then pops every back-stack entry instead of one.
     */
    private fun onBackPressedCallback(fragment: AssistantFragment) =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                fragment.shareAssViewModel.stopReplayByUser()
                TTSClient.instance.stopPlay()
                fragment.popBackAllStack()
            }
        }
}
