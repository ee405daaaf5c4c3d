// Stand-in for the speech-recognition SDK's client (no recogniser here: it reports what the microphone stand-in "heard").
package com.tencent.aai

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult

class AAIClient(
    context: Context, val appId: Int, val projectId: Int, val secretId: String, val credentialProvider: LocalCredentialProvider
) {
    private val handler = Handler(Looper.getMainLooper())
    private var request: AudioRecognizeRequest? = null
    private var results: AudioRecognizeResultListener? = null
    private var states: AudioRecognizeStateListener? = null
    private var partial: String? = null
    private var seq = 0
    private val heard = StringBuilder()

    /**
     * The configuration argument is ignored here, so no volume, silence-timeout or audio-data
     * callbacks are made and onFailure is never called, whereas the SDK applies those settings
     * while it records and reports its errors through onFailure.
     */
    fun startAudioRecognize(
        request: AudioRecognizeRequest, results: AudioRecognizeResultListener,
        states: AudioRecognizeStateListener, configuration: AudioRecognizeConfiguration
    ) {
        handler.removeCallbacksAndMessages(SESSION)
        val sentences = Regex("[^。！？.!?]+[。！？.!?]*").findAll(request.source.read()).map { it.value }.toList()
        later(0) {
            this.request = request; this.results = results; this.states = states
            partial = null; seq = 0; heard.setLength(0)
            states.onStartRecord(request)
        }
        var delay = 0L
        sentences.forEachIndexed { index, sentence ->
            for (end in (SLICE until sentence.length step SLICE) + sentence.length) {
                later(++delay) {
                    partial = sentence.substring(0, end); seq = index
                    results.onSliceSuccess(request, AudioRecognizeResult(partial!!), index)
                }
            }
            later(++delay) { endSegment() }
        }
        if (sentences.isEmpty()) later(1) { results.onSegmentSuccess(request, AudioRecognizeResult(""), 0) }
    }

    fun stopAudioRecognize() = finish(true)

    fun cancelAudioRecognize() = finish(false)

    private fun later(step: Long, action: () -> Unit) {
        handler.postAtTime(action, SESSION, SystemClock.uptimeMillis() + step * STEP_MS)
    }

    private fun endSegment() {
        val text = partial ?: return
        partial = null
        heard.append(text)
        results?.onSegmentSuccess(request!!, AudioRecognizeResult(text), seq)
    }

    private fun finish(withResult: Boolean) {
        handler.removeCallbacksAndMessages(SESSION)
        handler.post {
            val request = request ?: return@post
            if (withResult) endSegment()
            states?.onStopRecord(request)
            if (withResult) results?.onSuccess(request, heard.toString())
            this.request = null
        }
    }

    private companion object {
        const val SLICE = 4
        const val STEP_MS = 150L
        val SESSION = Any()
    }
}
