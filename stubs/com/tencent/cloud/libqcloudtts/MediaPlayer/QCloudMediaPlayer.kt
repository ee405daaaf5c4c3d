// Stand-in for the speech-synthesis SDK's queueing player (no audio device here: it plays each PCM chunk in real time on the main looper).
package com.tencent.cloud.libqcloudtts.MediaPlayer

import android.os.Handler
import android.os.Looper
import com.tencent.cloud.libqcloudtts.TtsController
import java.util.concurrent.ConcurrentLinkedQueue

interface QCloudPlayerCallback {
    fun onTTSPlayStart()
    fun onTTSPlayWait()
    fun onTTSPlayResume()
    fun onTTSPlayPause()
    fun onTTSPlayNext(text: String, utteranceId: String)
    fun onTTSPlayStop()
    fun onTTSPlayError(error: QPlayerError)
    fun onTTSPlayProgress(currentWord: String, currentIndex: Int)
}

class QPlayerError(private val mMessage: String) {
    fun getmMessage() = mMessage
}

/**
 * Unlike a real audio player, this stub plays no sound. Each queued chunk only triggers progress
 * callbacks, one per character of its text, spaced so the chunk lasts as long as its PCM bytes
 * would take at SAMPLE_RATE with two bytes per sample.
 */
class QCloudMediaPlayer(private val callback: QCloudPlayerCallback) {
    private class Chunk(val audio: ByteArray, val text: String, val utteranceId: String)

    private val handler = Handler(Looper.getMainLooper())
    private val queue = ConcurrentLinkedQueue<Chunk>()
    private var current: Chunk? = null
    private var index = 0
    private var paused = false
    private val tick = Runnable { tick() }

    fun getAudioAvailableQueueSize() = CAPACITY - queue.size

    fun enqueue(audio: ByteArray, text: String, utteranceId: String): QPlayerError? {
        if (queue.size >= CAPACITY) return QPlayerError("player queue is full")
        queue.add(Chunk(audio, text, utteranceId))
        onMain { if (current == null) playNext() }
        return null
    }

    fun PausePlay() = onMain {
        if (current == null || paused) return@onMain
        paused = true
        handler.removeCallbacks(tick)
        callback.onTTSPlayPause()
    }

    fun ResumePlay() = onMain {
        if (!paused) return@onMain
        paused = false
        callback.onTTSPlayResume()
        tick()
    }

    fun StopPlay() = onMain {
        queue.clear()
        handler.removeCallbacks(tick)
        val wasPlaying = current != null
        current = null
        paused = false
        if (wasPlaying) callback.onTTSPlayStop()
    }

    private fun playNext() {
        val first = current == null
        val chunk = queue.poll()
        current = chunk
        index = 0
        if (chunk == null) {
            if (!first) callback.onTTSPlayWait()
            return
        }
        if (first) callback.onTTSPlayStart()
        tick()
    }

    private fun tick() {
        val chunk = current ?: return
        if (index < chunk.text.length) {
            callback.onTTSPlayProgress(chunk.text[index].toString(), index)
            index++
            val millis = chunk.audio.size * 1000L / (TtsController.SAMPLE_RATE * 2)
            handler.postDelayed(tick, millis / chunk.text.length)
        } else {
            callback.onTTSPlayNext(chunk.text, chunk.utteranceId)
            playNext()
        }
    }

    private fun onMain(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else handler.post(action)
    }

    private companion object {
        const val CAPACITY = 3
    }
}
