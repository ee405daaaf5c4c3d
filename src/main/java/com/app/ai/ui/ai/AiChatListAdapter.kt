/*
 * Binds chat messages into a single item layout that has a question side and an answer side,
 * showing or hiding whole view groups per message. A `from` value of 1 fills the user question
 * side, with an optional avatar and start time. A `from` value of 2 fills the AI answer side: it
 * first hides every answer subview, then the `state` string picks which ones to reveal, and
 * `ttsState` with `ttsProgress` drives the playback icons. Every row also gets a long-press
 * listener that opens a copy dialog for the message text.
 */
package com.app.ai.ui.ai

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.DiffUtil

import coil.load

import com.app.adapter.AbsDataListAdapter
import com.app.ai.R
import com.app.ai.databinding.ItemChatBinding
import com.app.ai.util.toDateFormat
import com.app.coil.CircleBorderTransform
import com.app.ext.density
import com.app.ext.gone
import com.app.ext.visible
import com.app.model.message.MessageItem
import com.app.navigator.showDialogFragment

class AiChatListAdapter :
    AbsDataListAdapter<MessageItem, ItemChatBinding>(ItemDiffCallback()) {
    /**
     * Two entries count as the same row only when both `id` and `from` match, so a question and an
     * answer that share an id stay separate rows.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<MessageItem>() {
        override fun areItemsTheSame(oldItem: MessageItem, newItem: MessageItem) =
            oldItem.id == newItem.id && oldItem.from == newItem.from

        /**
         * Content equality relies on `MessageItem`'s own `equals`, which decides when a row is
         * rebound.
         */
        override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem) =
            oldItem == newItem
    }

    override fun createBindView(inflater: LayoutInflater, parent: ViewGroup): ItemChatBinding {
        return ItemChatBinding.inflate(inflater, parent, false)
    }

    /**
     * The lint warning is suppressed because labels are built by concatenating a fixed prefix with
     * the formatted time.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindItemView(viewBind: ItemChatBinding, item: MessageItem, position: Int) {
        // A `from` value other than 1 or 2 changes neither group, so the row keeps whatever
        // visibility its recycled view last had.
        if(item.from == 1){
            viewBind.questionGroup.visible()
            viewBind.answerGroup.gone()
            viewBind.question.text = item.message
            if (item.messageTime?.isNotEmpty() == true) {
                viewBind.startTime.visible()
                viewBind.startTime.text = "Start: ${item.messageTime?.toDateFormat()}"
            }else{
                viewBind.startTime.gone()
            }
            if(!item.userAvatar.isNullOrEmpty()){
                viewBind.meName.gone()
                // The border width scales with screen density, so at density 2 it is 8 pixels.
                viewBind.meAvatar.load(item.userAvatar){
                    transformations(CircleBorderTransform(4 * density))
                }
            }else{
                viewBind.meName.visible()
                // Clearing the image keeps a recycled row from showing the previous user's avatar
                // next to the name placeholder.
                viewBind.meAvatar.setImageDrawable(null)
            }
        }else if(item.from == 2){
            // `aiAvatar` is used as a drawable resource id and is applied only when positive;
            // otherwise `icAi` keeps its previous image.
            if(item.aiAvatar > 0){
                viewBind.icAi.setImageResource(item.aiAvatar)
            }
            // These resets put every answer subview into a known baseline, so a recycled row
            // carries nothing over; each state branch below only reveals what it needs.
            viewBind.questionGroup.gone()
            viewBind.answerGroup.visible()
            viewBind.stateIcon.gone()
            viewBind.doneTime.gone()
            viewBind.answer.gone()
            viewBind.playGroup.gone()
            viewBind.answerStart.gone()
            viewBind.answerState.visible()
            viewBind.answerTitle.visible()
            viewBind.answerFailGroup.gone()
            viewBind.doUse.gone()
            if(item.state != "think")viewBind.lottieThink.gone()
            if(item.state != "feedback")viewBind.lottieFeedback.gone()

            when(item.state) {
                "start" -> {
                    viewBind.answerState.gone()
                    viewBind.answerTitle.gone()
                    viewBind.answerStart.visible()
                    viewBind.answerStart.text = item.message
                    // In the start state, `ext` carries any reply text received so far, shown
                    // under the title.
                    if (item.ext?.isNotEmpty() == true){
                        viewBind.answerTitle.visible()
                        viewBind.answerTitle.text = "回复内容"
                        viewBind.answer.visible()
                        viewBind.answer.text = item.ext
                    }
                }
                "feedback" -> {
                    viewBind.answerState.text = "正在回复"
                    viewBind.answerTitle.text = "回复内容"
                    viewBind.lottieFeedback.visible()
                    viewBind.answer.visible()
                    viewBind.answer.text = item.message
                }
                "think" -> {
                    viewBind.answerState.text = "正在思考"
                    viewBind.answerTitle.text = "回复内容"
                    viewBind.lottieThink.visible()
                }
                "history", "done" -> {
                    // The use button appears only when `useState` is positive and the message is
                    // non-empty and begins with neither of the two fixed prefixes.
                    if(item.useState > 0 && !item.message.isNullOrEmpty() && item.message?.startsWith("抱歉") != true && item.message?.startsWith("对不起") != true) {
                        viewBind.doUse.visible()
                    }else{
                        viewBind.doUse.gone()
                    }
                    // History rows hide the status line and icon, while done rows show the
                    // completion label with a success icon.
                    if(item.state == "history"){
                        viewBind.answerState.gone()
                        viewBind.stateIcon.gone()
                    }else{
                        viewBind.answerState.text = "完成回复"
                        viewBind.stateIcon.visible()
                        viewBind.stateIcon.setImageResource(R.drawable.svg_success)
                    }
                    viewBind.answerTitle.text = "回复内容"
                    viewBind.answer.visible()
                    viewBind.answer.text = item.message
                    if (item.messageTime?.isNotEmpty() == true) {
                        viewBind.doneTime.visible()
                        viewBind.doneTime.text = "Done: ${item.messageTime?.toDateFormat()}"
                    }else{
                        viewBind.doneTime.gone()
                    }

                    // Playback controls are offered only when there is message text to speak.
                    if (item.message?.isNotEmpty() == true){
                        viewBind.playGroup.visible()
                    }else{
                        viewBind.playGroup.gone()
                    }
                    // This is the default play-button layout; a `ttsState` value other than the
                    // three handled below leaves it in place.
                    viewBind.playing.gone();viewBind.play.visible();viewBind.stop.gone()
                    when(item.ttsState){
                        "playing" -> {
                            viewBind.play.gone();viewBind.stop.visible();viewBind.playing.visible()
                            viewBind.playing.setImageResource(R.mipmap.ic_playing_1)
                            // Progress picks one of four animation frames in quarter steps, so 0.6
                            // shows the third frame; a value of 1.0 or more counts as finished and
                            // restores the play button.
                            if( item.ttsProgress < 0.25f){
                                viewBind.playing.setImageResource(R.mipmap.ic_playing_1)
                            }else if( item.ttsProgress < 0.5f){
                                viewBind.playing.setImageResource(R.mipmap.ic_playing_2)
                            }else if( item.ttsProgress < 0.75f){
                                viewBind.playing.setImageResource(R.mipmap.ic_playing_3)
                            }else if( item.ttsProgress < 1.0f){
                                viewBind.playing.setImageResource(R.mipmap.ic_playing_4)
                            }else{
                                viewBind.playing.setImageResource(R.mipmap.ic_playing_1)
                                viewBind.playing.gone();viewBind.play.visible();viewBind.stop.gone()
                            }
                        }
                        "pause" -> {
                            viewBind.playing.visible();viewBind.play.gone();viewBind.stop.visible()
                            // In pause, a progress of 1.0 or more matches no branch below, so this
                            // first pause frame stays.
                            viewBind.playing.setImageResource(R.mipmap.ic_pause_1)
                            if( item.ttsProgress < 0.25f){
                                viewBind.playing.setImageResource(R.mipmap.ic_pause_1)
                            }else if( item.ttsProgress < 0.5f){
                                viewBind.playing.setImageResource(R.mipmap.ic_pause_2)
                            }else if( item.ttsProgress < 0.75f){
                                viewBind.playing.setImageResource(R.mipmap.ic_pause_3)
                            }else if( item.ttsProgress < 1.0f){
                                viewBind.playing.setImageResource(R.mipmap.ic_pause_4)
                            }
                        }
                        "stop" -> {
                            viewBind.playing.gone();viewBind.play.visible();viewBind.stop.gone()
                        }
                    }

                    // A failed reply without any message text shows the failure reason
                    when(item.ext){
                        "timeout", "fail", "user", "error" -> {
                            if (item.message.isNullOrEmpty()) {
                                viewBind.answerState.text = "回复失败"
                                viewBind.answerTitle.text = "原因分析"
                                viewBind.stateIcon.visible()
                                viewBind.stateIcon.setImageResource(R.drawable.svg_fail)

                                viewBind.answerFailGroup.visible()
                                // Only the user code shows the user reason; timeout, fail and
                                // error all show the network reason.
                                if(item.ext == "user"){
                                    viewBind.reasonNet.gone();viewBind.reasonUser.visible()
                                }else{
                                    viewBind.reasonNet.visible();viewBind.reasonUser.gone()
                                }
                            }
                        }
                    }
                }
                else -> {

                }
            }
            // Click targets are registered only for AI rows, because question rows have none of
            // these controls.
            addClickChildView(viewBind, item, position, viewBind.doUse, viewBind.stop, viewBind.playBtn)
        }

        viewBind.root.setOnLongClickListener {
            if(item.state != "start") {
                if (!item.message.isNullOrEmpty()) {
                    // `findFragment` throws if the row is not hosted inside a fragment.
                    viewBind.root.findFragment<Fragment>()
                        .showDialogFragment(path = "/AI/COPY_TEXT_DIALOG", data = item.message)
                }
            }
            // Returning false leaves the long press unconsumed, even after the dialog opens.
            false
        }

    }

}
