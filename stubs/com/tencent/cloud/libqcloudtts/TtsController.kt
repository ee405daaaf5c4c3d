// Stand-in for the speech-synthesis SDK's controller (no synthesiser here: it makes a tone per character of the text).
package com.tencent.cloud.libqcloudtts

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.cloud.libqcloudtts.engine.offlineModule.auth.QCloudOfflineAuthInfo
import java.util.UUID
import kotlin.math.sin

class TtsController private constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: TtsResultListener? = null
    private val settings = HashMap<String, Any>()

    fun setSecretId(id: String) { settings["secretId"] = id }
    fun setSecretKey(key: String) { settings["secretKey"] = key }
    fun setOnlineProjectId(id: Int) { settings["projectId"] = id }
    fun setOnlineVoiceSpeed(speed: Float) { settings["voiceSpeed"] = speed }
    fun setOnlineVoiceVolume(volume: Float) { settings["voiceVolume"] = volume }
    fun setOnlineVoiceType(type: Int) { settings["voiceType"] = type }
    fun setOnlineVoiceLanguage(language: Int) { settings["voiceLanguage"] = language }
    fun setConnectTimeout(millis: Int) { settings["connectTimeout"] = millis }
    fun setReadTimeout(millis: Int) { settings["readTimeout"] = millis }
    fun setCheckNetworkIntervalTime(millis: Int) { settings["checkNetworkIntervalTime"] = millis }

    fun init(context: Context, mode: TtsMode, listener: TtsResultListener) {
        this.listener = listener
    }

    /** Returns null when the text is accepted; the audio arrives later through onSynthesizeData. */
    fun synthesize(text: String, utteranceId: String): TtsError? {
        // Credentials and settings are stored but never checked, and onError is never called, so
        // any text yields tone audio; the real service reports rejected credentials as an error.
        val listener = listener ?: return TtsError("TtsController not initialized", null)
        val audio = ByteArray(text.length * BYTES_PER_CHAR)
        text.forEachIndexed { index, char ->
            for (i in 0 until BYTES_PER_CHAR / 2) {
                val sample = (sin(2 * Math.PI * (200 + char.code % 400) * i / SAMPLE_RATE) * 8000).toInt()
                audio[index * BYTES_PER_CHAR + 2 * i] = sample.toByte()
                audio[index * BYTES_PER_CHAR + 2 * i + 1] = (sample shr 8).toByte()
            }
        }
        val requestId = UUID.randomUUID().toString()
        handler.postDelayed({
            listener.onSynthesizeData(audio, utteranceId, text, 0, requestId, "{\"RequestId\":\"$requestId\"}")
        }, SYNTHESIS_MS)
        return null
    }

    fun cancel() = handler.removeCallbacksAndMessages(null)

    companion object {
        /** 16 kHz 16-bit mono PCM, 100 ms a character. */
        const val SAMPLE_RATE = 16000
        private const val BYTES_PER_CHAR = SAMPLE_RATE * 2 / 10
        private const val SYNTHESIS_MS = 50L
        private var instance: TtsController? = null

        @JvmStatic
        @Synchronized
        fun getInstance() = instance ?: TtsController().also { instance = it }

        @JvmStatic
        @Synchronized
        fun release() {
            instance?.cancel()
            instance = null
        }
    }
}

enum class TtsMode { ONLINE }

interface TtsResultListener {
    fun onError(error: TtsError, utteranceId: String, text: String)
    fun onSynthesizeData(bytes: ByteArray, utteranceId: String, text: String, engineType: Int, requestId: String, respJson: String)
    fun onOfflineAuthInfo(offlineAuthInfo: QCloudOfflineAuthInfo)
}
