/*
 * Shows the chat for one question passed in by route: the view model's chat list feeds the
 * adapter, and incoming MQTT messages that carry an id go to the view model. initView injects the
 * route argument, wires back handling, the list and its scroll listener, and the text-to-speech
 * callbacks, then starts a session with the question. The flag isByUserDrg is written by the
 * scroll listener, the TTS callbacks and item clicks, and scrollToLatest reads it to decide
 * whether to follow new messages. Both back paths stop TTS playback before leaving.
 */
package com.app.ai.ui.assistant

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.ai.databinding.FragmentAssistantAnswerBinding
import com.app.ai.ui.ai.AiChatListAdapter
import com.app.global.App
import com.app.model.message.MessageItem
import com.app.mvvm.AbsVmVbFragment
import com.app.navigator.openPageFragment
import com.app.navigator.popBackAllStack
import com.app.navigator.popBackStack
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/AI/ASSISTANT_ANSWER_FRAGMENT")
class AssistantAnswerFragment :
    AbsVmVbFragment<AssistantAnswerViewModel, FragmentAssistantAnswerBinding>() {

    /**
     * Filled by route injection in initView; a null value is passed on as an empty string to
     * createGPT40Session.
     */
    @Autowired(name = "info")
    @JvmField
    var question : String? = ""
    // true while the user is reading or controlling playback; suppresses auto-scroll to the newest message
    internal var isByUserDrg : Boolean = false
    internal val chatAdapter = AiChatListAdapter()

    override fun initData() {
        // Each emitted list replaces the adapter contents, and the commit callback runs
        // scrollToLatest with that same list once the adapter has applied it.
        viewModel.viewData.chatListLiveData.observe(this) {
            chatAdapter.submitList(it) { scrollToLatest(it) }
        }
        lifecycleScope.launch {
            // The collection runs in lifecycleScope, so it ends when the fragment's lifecycle is
            // destroyed; messages whose id is null are dropped.
            App.globalViewData.mqttMessageFlow.collect {
                if (it.id != null) {
                    viewModel.refreshMqttMessage(it)
                }
            }
        }
    }

    override fun initView() {
        // Must run before createGPT40Session below, because the injection fills question from the
        // route argument "info".
        ARouter.getInstance().inject(this)
        setViewInsets(viewBind.toolBar)
        viewBind.back.setOnClickListener(this::onBackClick)
        // The callback is tied to this fragment's lifecycle, so system back is handled only while
        // the fragment is active; it pops all stacks, whereas the toolbar back button pops one
        // entry.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                TTSClient.instance.stopPlay()
                popBackAllStack()
            }
        })
        viewBind.history.setOnClickListener(this::onHistoryClick)
        viewBind.chatList.setAdapter(chatAdapter)
        viewBind.chatList.layoutManager = LinearLayoutManager(context)
        // With no item animator, list updates are applied without change animations.
        viewBind.chatList.itemAnimator = null
        viewBind.chatList.animation = null;
        viewBind.chatList.setHasFixedSize(true)
        viewBind.chatList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            // Holds the last reported scroll state so onScrolled can tell a finger drag apart from
            // other scrolling.
            private var scrollType = RecyclerView.SCROLL_STATE_IDLE
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                scrollType = newState
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // While dragging, moving up by more than 10 pixels (dy below -10) sets the flag
                // and moving down by more than 10 clears it; a dy of, say, 4 leaves it unchanged.
                // In the idle state the flag is cleared, and in the settling state it is left
                // alone.
                if (scrollType == RecyclerView.SCROLL_STATE_DRAGGING){
                    if (dy < -10) {
                        isByUserDrg = true
                    } else if (dy > 10) {
                        isByUserDrg = false
                    }
                } else if (scrollType == RecyclerView.SCROLL_STATE_IDLE){
                    isByUserDrg = false
                }
            }
        })
        initTts()
        viewModel.createGPT40Session(question ?: "")
    }

    private fun initTts(){
        // Progress and state events report to the view model by utterance id; an error has no id,
        // so the client's current ttsId is marked stopped.
        val ttsCallback = object : TTSClient.TtsCallback{
            override fun onTTSPlayErr(err: String) {
                viewModel.updateTts(id = TTSClient.instance.ttsId.toString(), state = "stop")
            }

            override fun onTTSPlayProgress(utteranceId: String?, progress: Float) {
                isByUserDrg = true
                viewModel.updateTts(id = utteranceId.toString(), progress)
            }

            override fun onTTSPlayState(utteranceId: String?, state: String) {
                isByUserDrg = true
                viewModel.updateTts(id = utteranceId.toString(), state = state)
            }
        }
        // Only taps on the play_btn and stop children are handled; other child clicks do nothing.
        chatAdapter.setOnChildClick { _, item, view, _ ->
            if (view.id == R.id.play_btn){
                isByUserDrg = true
                // Tapping the item that owns the current TTS id toggles pause and resume, or
                // restarts it if it is neither paused nor playing. Tapping any other item with an
                // id and a message starts playing that item.
                if (item.id == TTSClient.instance.ttsId){
                    if (TTSClient.instance.isPause) {
                        TTSClient.instance.resumePlay()
                    } else if (TTSClient.instance.isPlay) {
                        TTSClient.instance.pausePlay()
                    } else if(item.message != null && item.id != null){
                        TTSClient.instance.startPlayText(item.id!!, item.message!!, ttsCallback)
                    }
                } else if (item.message != null && item.id != null) {
                    TTSClient.instance.startPlayText(item.id!!, item.message!!, ttsCallback)
                }
            } else if (view.id == R.id.stop) {
                isByUserDrg = true
                TTSClient.instance.stopPlay()
            }
        }
    }

    fun onBackClick(view : View) {
        // The view model stops its replay first, then TTS playback stops, and only then is one
        // back-stack entry popped.
        viewModel.stopReplayOnBack()
        TTSClient.instance.stopPlay()
        popBackStack()
    }

    fun onHistoryClick(view : View) {
        openPageFragment(
            pathName = "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT"
        )
    }

    /**
     * Follows new messages only when the user is not reading and mqttIsWaiting returns true; the
     * target is list.size, one past the last index, so a five-item list scrolls toward position 5.
     */
    private fun scrollToLatest(list: List<MessageItem>) {
        if (!isByUserDrg && App.globalViewModel.mqttIsWaiting()) {
            viewBind.chatList.smoothScrollToPosition(list.size)
        }
    }

}
