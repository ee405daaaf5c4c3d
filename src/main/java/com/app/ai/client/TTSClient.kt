/*
 * Reads long text aloud through a shared cloud TTS controller and its queued media player.
 * initOnMain sets up both and requests audio focus. startPlayText splits the text into short
 * pieces, then fills all but one slot of the player's queue on a background coroutine. The
 * player's onTTSPlayNext callback then sends the remaining pieces one at a time. Player callbacks
 * keep isPlay and isPause current and pass "playing", "pause" or "stop", progress and errors to
 * ttsCallback, tagged with ttsId. initOnMain must run before startPlayText, which returns early
 * when there is no player; releaseOnMain undoes initOnMain.
 */
package com.app.ai.client

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.OnAudioFocusChangeListener
import android.text.TextUtils
import com.app.global.App
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudMediaPlayer
import com.tencent.cloud.libqcloudtts.MediaPlayer.QCloudPlayerCallback
import com.tencent.cloud.libqcloudtts.MediaPlayer.QPlayerError
import com.tencent.cloud.libqcloudtts.TtsController
import java.util.regex.Pattern
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TTSClient private constructor() {

    private var mTtsController: TtsController? = null
    val ttsController: TtsController?
        get() = mTtsController
    /**
     * Tags every state and progress report; startPlayText replaces it, and stopPlay leaves it set.
     */
    var ttsId: String? = null
        private set
    private lateinit var application: Application
    private var job: Job? = null
    var ttsCallback: TtsCallback? = null
    /**
     * Pieces still waiting for synthesis; the head is removed only when synthesize returns no
     * error, so a failed piece is tried again on the next request.
     */
    private val mTexts = arrayListOf<String>()
    var mediaPlayer: QCloudMediaPlayer? = null
        private set
    private var audioFocusChangeListener: OnAudioFocusChangeListener? = null
    /**
     * Set by startPlayText and cleared by stopPlay and releaseOnMain; nothing in this class reads
     * it.
     */
    var isStart = false
        private set
    var isPlay: Boolean = false
        private set
    /**
     * isPlay and isPause both true means paused; pausePlay and resumePlay decide from these flags.
     */
    var isPause: Boolean = false
        private set

    interface TtsCallback {
        fun onTTSPlayState(id: String?, state: String)
        fun onTTSPlayProgress(id: String?, progress: Float)
        fun onTTSPlayErr(err: String)
    }

    companion object {
        /**
         * Read from the global view model on every access, so initOnMain picks up the current
         * values.
         */
        val secretId: String
            get() = App.globalViewModel.secretId.toString()
        val secretKey: String
            get() = App.globalViewModel.secretKey.toString()

        // 合成速度
        const val mVoiceSpeed = 0f

        // 合成音量
        const val mVoiceVolume = 0f

        // 音色类型
        const val mVoiceType = 1001

        // 主要语言类型
        const val mPrimaryLanguage = 1

        // 合成请求超时时间
        const val mConnectTimeout = 15000

        // 读取请求超时时间
        const val mReadTimeout = 30000

        // 断网重连的最大时间间隔
        const val mCheckNetworkIntervalTime = 300

        /**
         * Synchronized lazy creation gives every caller the same client.
         */
        val instance: TTSClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            TTSClient()
        }
    }

    // 初始化数据 mTtsController 和 mediaPlayer
    fun initOnMain(application: Application) {
        this.application = application
        // Repeat calls only refresh application; setup runs again only after releaseOnMain clears
        // the controller.
        if (mTtsController != null) {
            return
        }
        mTtsController = TtsController.getInstance()
        mTtsController?.apply {
            setSecretId(secretId)
            setSecretKey(secretKey)
            setOnlineProjectId(0)// Project ID
            setOnlineVoiceSpeed(mVoiceSpeed)
            setOnlineVoiceVolume(mVoiceVolume)
            setOnlineVoiceType(mVoiceType)
            setOnlineVoiceLanguage(mPrimaryLanguage)
            setConnectTimeout(mConnectTimeout)
            setReadTimeout(mReadTimeout)
            setCheckNetworkIntervalTime(mCheckNetworkIntervalTime)
        }
        mediaPlayer = QCloudMediaPlayer(object : QCloudPlayerCallback {
            override fun onTTSPlayStop() {
                isPlay = false
                isPause = false
                ttsCallback?.onTTSPlayState(ttsId, "stop")
            }

            // Pausing keeps isPlay true, so a later pausePlay is still allowed and resumePlay can
            // act on isPause.
            override fun onTTSPlayPause() {
                isPlay = true
                isPause = true
                ttsCallback?.onTTSPlayState(ttsId, "pause")
            }

            override fun onTTSPlayError(error: QPlayerError) {
                isPlay = false
                isPause = false
                ttsCallback?.onTTSPlayErr(error.getmMessage())
            }

            // Keeps the queue topped up after the first fill, with one piece per player step.
            // count serves as the utterance id and grows across all texts, because it is never
            // reset.
            override fun onTTSPlayNext(text: String, utteranceId: String) {
                if (mediaPlayer?.getAudioAvailableQueueSize()!! > 0 && mTexts.isNotEmpty()) {
                    val error = mTtsController?.synthesize(mTexts[0], count.toString())
                    if (error == null) {
                        count++
                        mTexts.removeAt(0)
                    }
                }
            }

            override fun onTTSPlayResume() {
                ttsCallback?.onTTSPlayState(ttsId, "playing")
            }

            // Progress is the number of progress callbacks divided by the total characters of all
            // pieces. For example, 3 callbacks against pieces of 4 and 8 characters report 3/12 =
            // 0.25. A zero total reports 0 to avoid dividing by zero.
            override fun onTTSPlayProgress(currentWord: String, currentIndex: Int) {
                progressWord += 1
                ttsCallback?.onTTSPlayProgress(
                    ttsId, if (totalWord == 0f) {
                        0f
                    } else {
                        progressWord * 1f / totalWord
                    }
                )
            }

            // Waiting is reported to the listener the same way as a stop.
            override fun onTTSPlayWait() {
                isPlay = false
                isPause = false
                ttsCallback?.onTTSPlayState(ttsId, "stop")
            }

            override fun onTTSPlayStart() {
                isPlay = true
                isPause = false
                ttsCallback?.onTTSPlayState(ttsId, "playing")
            }
        })
        requestAudioFocus()
    }

    // 释放数据
    fun releaseOnMain() {
        // The steps run in this order: clear the flags, cancel synthesis, stop the player, release
        // the controller, then drop audio focus. Exceptions are swallowed so a failure in one step
        // does not skip the later ones.
        isStart = false
        isPlay = false
        isPause = false
        job?.cancel()
        mediaPlayer?.apply {
            try {
                StopPlay()
            } catch (e: Exception) {
            }
            mediaPlayer = null
        }
        mTtsController?.apply {
            try {
                TtsController.release()
            } catch (e: Exception) {
            }
            mTtsController = null
        }
        abandonAudioFocusOnDestroy()
    }

    // 开始播放
    fun startPlayText(id: String, ttsText: String, ttsCallback: TtsCallback?) {
        // The previous listener is told its text stopped before the new id and callback replace
        // it.
        if (this.ttsId != null && this.ttsId != id) {
            this.ttsCallback?.onTTSPlayState(this.ttsId, "stop")
        }
        this.ttsId = id
        this.ttsCallback = ttsCallback
        mTexts.clear()
        isStart = true
        // Progress resets to 0 even when no player exists yet.
        ttsCallback?.onTTSPlayProgress(this.ttsId, 0f)
        val player = mediaPlayer ?: return
        job?.cancel()
        // Runs on IO. It cancels pending synthesis and stops playback, waits 200 ms, and reports
        // "playing" on the main thread before any piece is synthesized.
        job = MainScope().launch(Dispatchers.IO) {
            mTtsController?.cancel()
            player.StopPlay()
            delay(200)
            withContext(Dispatchers.Main) {
                ttsCallback?.onTTSPlayState(this@TTSClient.ttsId, "playing")
            }
            mTexts.addAll(toStringList(ttsText))
            // totalWord is the sum of piece lengths. Pieces of 5 and 7 characters give 12.
            progressWord = 0
            totalWord = 0f
            mTexts.forEach {
                totalWord += it.length.toFloat()
            }
            // 留下1个空位给 onTTSPlayNext 方法
            for (i in 0 until player.getAudioAvailableQueueSize() - 1) {
                if (mTexts.size > 0) {
                    val error = mTtsController!!.synthesize(mTexts[0], count.toString())
                    if (error == null) {
                        count++;
                        mTexts.removeAt(0)
                    } else {
                        job?.cancel()
                    }
                }
            }
        }
    }

    // 暂停播放
    fun pausePlay() {
        // isPause is set at once, before the player confirms through onTTSPlayPause.
        if (isPlay) {
            isPause = true
            mediaPlayer?.PausePlay()
        }
    }

    // 继续播放
    fun resumePlay() {
        if (isPause) {
            isPause = false
            mediaPlayer?.ResumePlay()
        }
    }

    // 停止播放
    fun stopPlay() {
        // Only playback is stopped; the controller and player stay configured, so startPlayText
        // can be called again without initOnMain.
        isStart = false
        isPlay = false
        isPause = false
        job?.cancel()
        try {
            mTtsController?.cancel()
        } catch (e: Exception) {
        }
        try {
            mediaPlayer?.StopPlay()
        } catch (e: Exception) {
        }
    }


    // 以下方法为私有方法
    private var totalWord: Float = 0f
    private var progressWord = 0
    private var count = 0

    private fun requestAudioFocus() {
        // Playback stops only when audio focus is lost for good; transient losses do nothing.
        audioFocusChangeListener = OnAudioFocusChangeListener { focusChange ->
            when (focusChange) {
                AudioManager.AUDIOFOCUS_LOSS -> {
                    // Playback stops only on this permanent
                    // loss, and other focus changes are ignored.
                    if (mediaPlayer != null) {
                        mediaPlayer!!.StopPlay()
                    }
                }
                else -> {}
            }
        }
        val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Asks for full focus on the music stream; the returned result is not checked.
        audioManager.requestAudioFocus(
            audioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * Focus is given back only if requestAudioFocus registered a listener.
     */
    private fun abandonAudioFocusOnDestroy() {
        if (audioFocusChangeListener != null) {
            val audioManager = application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.abandonAudioFocus(audioFocusChangeListener)
        }
    }

    /**
     * Emoji become spaces, and the text is cut at sentence marks. A piece over 150 bytes in the
     * default charset is cut again at commas and semicolons, and then into 80-character slices. A
     * 200-character clause gives ceil(200/80) = 3 slices: 0–80, 80–160 and 160–200. Pieces that
     * are blank or only punctuation are dropped.
     */
    private fun toStringList(sourceStr: String): List<String> {
        val list = mutableListOf<String>()
        val texts = filterEmoji(sourceStr, " ").separatedText("[:：。！？!?]")
        for (text in texts) {
            if (text.toByteArray().size > 150) { //如果词条大于150则按 ,;；， 划分词句
                text.separatedText("[，；,;]").forEach {
                    for (i in 0 until ceil(it.length / 80f).toInt()) {
                        val subString = it.substring(
                            i * 80, (it.length).coerceAtMost((i + 1) * 80)
                        )
                        if (isEmpty(subString) || isPunct(subString)) {
                            continue
                        }
                        list.add(subString)
                    }
                }
            } else {
                if (isEmpty(text) || isPunct(text)) {
                    continue
                }
                list.add(text)
            }
        }
        return list
    }

    /**
     * Returns true if any argument is empty after trimming control characters and spaces.
     */
    private fun isEmpty(vararg args: String): Boolean {
        args.forEach {
            val trim = it.trim { char ->
                char <= ' '
            }
            if (trim.isEmpty()) return true
        }
        return false
    }

    /**
     * \p{Punct} covers ASCII punctuation only, so a piece made of full-width marks such as "。"
     * does not match.
     */
    private fun isPunct(text: String): Boolean {
        val pattern = Pattern.compile("\\p{Punct}+")
        return pattern.matcher(text).matches()
    }

    /**
     * Cuts after each delimiter character, but only when the part since the last cut has a CJK
     * ideograph, ASCII letter or digit; otherwise the delimiter joins the next part. For "好！！再见"
     * the result is "好！" and "！再见". For "好。。" the final "。" is dropped, because the string ends on
     * a delimiter.
     */
    private fun String.separatedText(split: String): List<String> {
        val list = mutableListOf<String>()
        var first = 0
        for (end in indices) {
            val s = substring(end, end + 1)
            if (split.contains(s)) {
                val sub = substring(first, end + 1)
                if (Pattern.compile("[\u4e00-\u9fa5]|[A-Z]|[a-z]|[0-9]").matcher(sub).find()) {
                    list.add(sub)
                    first = end + 1
                }
            }
            if (end + 1 == length && !split.contains(s)) {
                val last = substring(first, end + 1)
                if (Pattern.compile("[\u4e00-\u9fa5]|[A-Z]|[a-z]|[0-9]").matcher(last).find()) {
                    list.add(last)
                } else if (list.size != 0) {
                    list[list.size - 1] = list[list.size - 1] + last
                }
            }
        }
        return list
    }

    private fun filterEmoji(source: String, replacement: String): String {
        var str = source
        // Empty input is returned unchanged; otherwise each matched character is replaced.
        if (!TextUtils.isEmpty(str)) {
            // Characters outside the Basic Multilingual Plane, emoji among them, and lone
            // surrogates are replaced with the replacement text.
            val pattern = "[\\ud800\\udc00-\\udbff\\udfff\\ud800-\\udfff]".toRegex()
            str = pattern.replace(source, replacement)
            return str
        } else {
            return source
        }
    }
}
