/*
 * Shows a list of past assistant answers, each of which can be read aloud. initData watches the
 * view model's chat list, showing or hiding an empty-state group and passing the list to the
 * adapter, then asks for the first page of titles after a short delay. Row clicks drive the shared
 * TTSClient instance, and its callbacks send playback progress and state back into the view model,
 * keyed by answer id. Both back paths stop playback before leaving.
 */
package com.app.ai.ui.assistant

import android.annotation.SuppressLint
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.adapter.ext.setOnChildClick
import com.app.ai.R
import com.app.ai.client.TTSClient
import com.app.ai.databinding.FragmentAssistantAnswerHistoryBinding
import com.app.ai.ui.ai.AiChatListAdapter
import com.app.ext.gone
import com.app.ext.visible
import com.app.mvvm.AbsVmVbFragment
import com.app.navigator.popBackAllStack
import com.app.navigator.popBackStack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT")
class AssistantAnswerHistoryFragment :
    AbsVmVbFragment<AssistantAnswerHistoryViewModel, FragmentAssistantAnswerHistoryBinding>() {

    /**
     * One adapter per fragment instance, used both by the list setup and by the click listener in
     * initTts.
     */
    private val chatAdapter = AiChatListAdapter()

    private fun initTts(){
        // One callback object serves every play request, so each event is passed on under the id
        // it reports; on error no id is given, so the client's current ttsId is used and the state
        // is forced to "stop".
        val callback = object : TTSClient.TtsCallback{
            override fun onTTSPlayErr(err: String) {
                viewModel.updateTts(TTSClient.instance.ttsId.toString(), state = "stop")
            }

            override fun onTTSPlayProgress(id: String?, progress: Float) {
                viewModel.updateTts(id.toString(), progress)
            }

            override fun onTTSPlayState(id: String?, state: String) {
                viewModel.updateTts(id.toString(), state = state)
            }
        }

        chatAdapter.setOnChildClick { _, item, child ,pos->
            if (child.id == R.id.play_btn){
                // Tapping the answer already held by the client resumes it if paused, pauses it if
                // playing, and otherwise plays it again; a different answer starts only when both
                // its id and message are non-null.
                if (item.id == TTSClient.instance.ttsId) {
                    if (TTSClient.instance.isPause) {
                        TTSClient.instance.resumePlay()
                    } else {
                        if (TTSClient.instance.isPlay) {
                            TTSClient.instance.pausePlay()
                        } else {
                            item.message?.let {
                                item.id?.let { id ->
                                    TTSClient.instance.startPlayText(
                                        id,
                                        it,
                                        callback
                                    )
                                }
                            }
                        }
                    }
                }else if (item.message != null && item.id != null){
                    TTSClient.instance.startPlayText(
                        item.id!!,
                        item.message!!, callback
                    )

                }

            }else if (child.id == R.id.stop){
                // Stop ends whatever is playing, whichever row's button was tapped.
                TTSClient.instance.stopPlay()
            }

        }

    }


    override fun initData() {

        viewModel.viewData.chatListLiveData.observe(this@AssistantAnswerHistoryFragment){list->
            if(list.isEmpty()){
                viewBind.emptyGroup.visible()
            }else{
                viewBind.emptyGroup.gone()
            }

            // An empty list is still submitted, so earlier rows are cleared.
            chatAdapter.submitList(list)

        }

        // lifecycleScope cancels this request if the fragment is destroyed during the 200 ms wait.
        lifecycleScope.launch {
            delay(200)
            // Asks for page 1, 10 entries from offset 0, with the fixed model type and title id.
            viewModel.lastTitles(current = 1, modelType = "2", size = 10, startNum = 0, titleId = "0")


        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setViewInsets(viewBind.toolBar)
        // Toolbar back pops only this page, unlike system back.
        viewBind.back.setOnClickListener {
            TTSClient.instance.stopPlay()
            popBackStack()
        }
        // System back stops playback, then pops every page, as the AI page does on system back.
        requireActivity().onBackPressedDispatcher.addCallback(this@AssistantAnswerHistoryFragment,object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                TTSClient.instance.stopPlay()
                popBackAllStack()
            }
        })

        viewBind.chatList.adapter = chatAdapter
        viewBind.chatList.layoutManager = LinearLayoutManager(context)
        // Removing the item animator stops change animations each time a progress update redraws a
        // row.
        viewBind.chatList.itemAnimator = null
        viewBind.chatList.setAnimation(null)
        viewBind.chatList.setHasFixedSize(true)
        // Runs after the adapter is attached, and adds its click listener to that same adapter.
        initTts()
    }


}
