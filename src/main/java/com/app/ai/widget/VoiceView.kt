/*
 * A press-and-hold voice input overlay: pressing down starts speech recognition and shows the live
 * transcript, dragging picks whether release sends, cancels or opens the text for editing, and the
 * edit panel's buttons send or discard the typed text. onTouchEvent drives the flow, recording the
 * chosen outcome in touchType on each move and acting on it at release. Recognised text arrives
 * through a callback set on the shared SpeechClient instance, replacing any earlier one, and is
 * posted to the UI thread. While the edit group is showing, touches are ignored until a button
 * calls dismiss, which restores the speech layout and hides the view.
 */
package com.app.ai.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.app.ai.R
import com.app.ai.client.SpeechClient
import com.app.ai.databinding.ViewSpecchBinding
import com.app.ext.density
import com.app.ext.gone
import com.app.ext.visible
import com.blankj.utilcode.util.KeyboardUtils

class VoiceView : FrameLayout {
    constructor(context: Context) : super(context) {
        initViewBind()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViewBind()
    }

    private lateinit var viewBind: ViewSpecchBinding

    private var touchType: TouchType? = null

    /**
     * Drag thresholds in pixels, compared with event coordinates relative to this view; with
     * density 3, diffX is 321 px and diffY is -120 px, so the finger must rise 40dp above the
     * view's top edge before release stops meaning send.
     */
    private val diffX = density * 107
    private val diffY = density * -40

    private var volumeAnim: AnimationDrawable? = null

    /**
     * 发送按钮的点击事件
     */
    var sendListener: ((targetText: String) -> Unit)? = null

    private fun initViewBind() {
        viewBind = ViewSpecchBinding.inflate(LayoutInflater.from(context), this, true)
        // Sends the typed text, which may be empty, then closes the overlay.
        viewBind.sendButton.setOnClickListener {
            sendListener?.invoke(viewBind.editContent.text.toString())
            dismiss()
        }
        viewBind.cancelButton.setOnClickListener {
            dismiss()
        }

        //输入框内容的变化
        viewBind.editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The send button colour follows whether the edit box is empty.
                if (s == null || s.isEmpty()) {
                    viewBind.sendButton.setNormalBackgroundColor(Color.parseColor("#E33C0B"))
                } else {
                    viewBind.sendButton.setNormalBackgroundColor(Color.parseColor("#16AD99"))
                }
            }
        })


        // Casting the context means the view must be created with an Activity context; otherwise
        // construction throws ClassCastException.
        KeyboardUtils.registerSoftInputChangedListener((context as Activity).window) {
            //键盘高度为 0 时
            if (it == 0) {
                // With the keyboard hidden the edit group gets 184dp bottom padding, rounded to
                // the nearest pixel: at density 2, 368 + 0.5 gives 368.
                viewBind.editGroup.setPadding(0, 0, 0, (density * 184 + 0.5f).toInt())
            } else {
                viewBind.editGroup.setPadding(0, 0, 0, 0)
            }
        }
    }

    private fun startRecording() {
        SpeechClient.instance.speechCallback = object : SpeechClient.SpeechCallback {
            override fun onStartRecord() {
            }

            override fun onVoiceVolume(volume: Int) {
            }

            // Interim results replace the transcript rather than append to it.
            override fun onSliceSuccess(text: String) {
                viewBind.speechContent.post {
                    viewBind.speechContent.text = text
                    // 滚动内容到底部
                    viewBind.scroll.fullScroll(View.FOCUS_DOWN)
                }
            }

            override fun onSegmentSuccess(content: String) {
                // An empty final segment is skipped so it does not wipe the text already shown.
                if (content.isNotEmpty()) {
                    viewBind.speechContent.post {
                        viewBind.speechContent.text = content
                        // 滚动内容到底部
                        viewBind.scroll.fullScroll(View.FOCUS_DOWN)
                    }
                }
            }

            override fun onStopRecord() {
            }
        }
        SpeechClient.instance.startAudioRecognize()
        viewBind.ivAnimation.run {
            setImageResource(R.drawable.anim_speech)
            // The cast requires anim_speech to be an animation-list drawable.
            volumeAnim = drawable as AnimationDrawable
            volumeAnim?.start()
        }
    }

    private fun stopRecording() {
        SpeechClient.instance.stopAudioRecognize()
        volumeAnim?.stop()
    }

    /**
     * Called on every ACTION_DOWN; resets the tip colours and the outcome to NORMAL so a new press
     * starts as send.
     */
    private fun show() {
        startRecording()
        viewBind.speechContent.text = ""
        touchType = TouchType.NORMAL
        viewBind.tvEdit.setNormalBackgroundColor(Color.parseColor("#e8ebf0"))
        viewBind.ivDelete.setImageResource(R.mipmap.ic_speech_cancel_normal)
        viewBind.speechGroup.visible()
        viewBind.editGroup.gone()
    }

    /**
     * Repeats show's reset so the next press starts clean, then also stops recognition, hides the
     * keyboard and the whole view.
     */
    private fun dismiss() {
        stopRecording()
        viewBind.speechContent.text = ""
        touchType = TouchType.NORMAL
        viewBind.tvEdit.setNormalBackgroundColor(Color.parseColor("#e8ebf0"))
        viewBind.ivDelete.setImageResource(R.mipmap.ic_speech_cancel_normal)
        viewBind.speechGroup.visible()
        viewBind.editGroup.gone()
        KeyboardUtils.hideSoftInput(viewBind.editContent)
        this@VoiceView.gone()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves touches unconsumed while the user is editing text.
        if (viewBind.editGroup.visibility == View.VISIBLE) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.touchType = TouchType.NORMAL
                show()
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                touchType = TouchType.NORMAL
                when {
                    // The y test runs first, so any point below the threshold means send whatever
                    // its x; only above it does x choose edit (right of diffX) or cancel.
                    event.y > diffY -> {
                        viewBind.tvTouchTip.text = "松手 发送"
                        viewBind.tvEdit.setNormalBackgroundColor(Color.parseColor("#e8ebf0"))
                        viewBind.ivDelete.setImageResource(R.mipmap.ic_speech_cancel_normal)
                        return true
                    }
                    event.x > diffX -> {
                        viewBind.tvEdit.setNormalBackgroundColor(Color.parseColor("#16AD99"))
                        viewBind.tvTouchTip.text = "松手 编辑"
                        touchType = TouchType.EDIT
                        viewBind.ivDelete.setImageResource(R.mipmap.ic_speech_cancel_normal)
                        return true
                    }
                    else -> {
                        viewBind.tvEdit.setNormalBackgroundColor(Color.parseColor("#e8ebf0"))
                        viewBind.tvTouchTip.text = "松手 取消"
                        touchType = TouchType.CANCEL
                        viewBind.ivDelete.setImageResource(R.mipmap.ic_speech_cancel_selected)
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Recognition is cancelled on every release before the outcome is applied; NORMAL
                // and CANCEL then also stop it through dismiss.
                SpeechClient.instance.cancelAudioRecognize()

                when (touchType) {
                    TouchType.NORMAL -> {
                        // Sends whatever transcript is shown, possibly empty.
                        sendListener?.invoke(viewBind.speechContent.text.toString())
                        dismiss()
                    }
                    // EDIT keeps the overlay visible and moves the transcript into the edit box
                    // for manual correction.
                    TouchType.EDIT -> {
                        viewBind.speechGroup.gone()
                        viewBind.editGroup.visible()
                        setEditText(viewBind.speechContent.text.toString())
                    }
                    else -> dismiss()
                }
                return true
            }
        }
        // Any other action is still consumed so the gesture stays with this view.
        return true
    }

    private fun setEditText(content: String) {
        viewBind.editContent.run {
            setText(content)
            // Places the caret after the last character before the keyboard opens.
            setSelection(content.length)
        }
        KeyboardUtils.showSoftInput(viewBind.editContent)
    }

    /**
     * The release outcome chosen by the last move; NORMAL sends, EDIT opens editing, CANCEL
     * discards.
     */
    enum class TouchType {
        CANCEL, EDIT, NORMAL
    }
}
