/*
 * Wraps a speech-recognition client as one shared instance that records from the microphone and
 * reports recognized text through speechCallback. initOnMain must run first to build aaiClient.
 * startAudioRecognize, stopAudioRecognize and cancelAudioRecognize then pass the library calls to
 * new background threads through the companion's run helpers. isStartRecord is shared by those
 * calls and the state listener, which sets it on record start and stop, so stop and cancel do
 * nothing unless recording is believed active. Partial results are gathered in resMap by sequence
 * number, rebuilt into one string on each slice, and cleared when a segment completes.
 */
package com.app.ai.client

import android.app.Application
import com.app.global.App
import com.tencent.aai.AAIClient
import com.tencent.aai.audio.data.AudioRecordDataSource
import com.tencent.aai.auth.LocalCredentialProvider
import com.tencent.aai.config.ClientConfiguration
import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.listener.AudioRecognizeResultListener
import com.tencent.aai.listener.AudioRecognizeStateListener
import com.tencent.aai.model.AudioRecognizeConfiguration
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult

class SpeechClient private constructor(){

    companion object {
        private const val APP_ID = 0

        /**
         * Read from the view model on every access, so the values present when initOnMain runs are
         * the ones used.
         */
        val secretId: String
            get() = App.globalViewModel.secretId + ""

        val secretKey: String
            get() = App.globalViewModel.secretKey + ""

        fun runStopAudioRecognize(client: SpeechClient) =
            client.aaiClient.stopAudioRecognize()

        fun runCancelAudioRecognize(client: SpeechClient) =
            client.aaiClient.cancelAudioRecognize()

        /**
         * A restart during recording cancels the current session and waits 200 ms on this
         * background thread before starting again. The flag is set before the start call, so a
         * stop issued meanwhile is not skipped.
         */
        fun runStartAudioRecognize(client: SpeechClient) {
            if (client.isStartRecord) {
                client.aaiClient.cancelAudioRecognize()
                Thread.sleep(200)
            }
            client.isStartRecord = true
            client.aaiClient.startAudioRecognize(
                client.audioRecognizeRequest,
                client.audioRecognizeResultListener,
                client.audioRecognizeStateListener,
                client.audioRecognizeConfiguration,
            )
        }

        val instance: SpeechClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SpeechClient()
        }
    }

    /**
     * Built only by initOnMain; any start, stop or cancel before that throws
     * UninitializedPropertyAccessException when its thread touches this property.
     */
    private lateinit var aaiClient: AAIClient
    var speechCallback: SpeechCallback? = null
    /**
     * Insertion-ordered, so the combined text follows the order in which each seq first arrived.
     */
    private val resMap = LinkedHashMap<Int, String>()
    private var isStartRecord = false

    /**
     * These timeouts are global library settings, applied when the single instance is created.
     */
    init {
        ClientConfiguration.setAudioRecognizeConnectTimeout(3000)
        ClientConfiguration.setAudioRecognizeWriteTimeout(5000)
    }

    /**
     * Entries are joined in map order; for example, {0: "ab", 1: "c"} gives "abc".
     */
    private fun buildMessage(map: Map<Int, String>): String {
        val buffer = StringBuffer()
        for (entry in map.entries) {
            buffer.append(entry.value)
        }
        return buffer.toString()
    }

    fun cancelAudioRecognize() {
        if (!isStartRecord) return
        // Cleared on the calling thread before the background call, so a repeated cancel or stop
        // is skipped.
        isStartRecord = false
        Thread { runCancelAudioRecognize(this) }.start()
    }

    fun initOnMain(application: Application) {
        aaiClient = AAIClient(application, APP_ID, 0, secretId, LocalCredentialProvider(secretKey))
    }

    fun startAudioRecognize() {
        Thread { runStartAudioRecognize(this) }.start()
    }

    fun stopAudioRecognize() {
        if (!isStartRecord) return
        isStartRecord = false
        Thread { runStopAudioRecognize(this) }.start()
    }

    interface SpeechCallback {
        fun onStartRecord()
        fun onStopRecord()
        fun onVoiceVolume(volume: Int)
        fun onSegmentSuccess(content: String)
        fun onSliceSuccess(text: String)
    }

    private val audioRecognizeRequest: AudioRecognizeRequest = AudioRecognizeRequest.Builder()
        .pcmAudioDataSource(AudioRecordDataSource(false))
        .setEngineModelType("16k_zh")
        .setFilterDirty(1)
        .setFilterModal(1)
        .setFilterPunc(1)
        .setConvert_num_mode(1)
        .setNeedvad(0)
        .setWordInfo(1)
        .build()

    private val audioRecognizeResultListener: AudioRecognizeResultListener =
        object : AudioRecognizeResultListener {
            override fun onSegmentSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seq: Int
            ) {
                speechCallback?.onSegmentSuccess(result.text)
                // Cleared so that the next segment's slices start from an empty map.
                resMap.clear()
            }

            override fun onSliceSuccess(
                request: AudioRecognizeRequest,
                result: AudioRecognizeResult,
                seq: Int
            ) {
                // A repeated seq replaces its earlier text in place: 0→"a", then 1→"b", then
                // 0→"ab" yields "abb".
                resMap[seq] = result.text
                speechCallback?.onSliceSuccess(buildMessage(resMap))
            }

            // Overall results and failures are not forwarded to speechCallback.
            override fun onSuccess(request: AudioRecognizeRequest?, result: String?) {}
            override fun onFailure(
                request: AudioRecognizeRequest?,
                clientException: ClientException?,
                serverException: ServerException?,
                response: String?
            ) {
            }
        }

    /**
     * Passed with the request on every start, together with the result and state listeners.
     */
    private val audioRecognizeConfiguration: AudioRecognizeConfiguration =
        AudioRecognizeConfiguration.Builder()
            .setSilentDetectTimeOut(false)
            .audioFlowSilenceTimeOut(5000)
            .setSilentDetectTimeOutAutoStop(true)
            .minVolumeCallbackTime(80)
            .isCompress(true)
            .build()

    private val audioRecognizeStateListener: AudioRecognizeStateListener =
        object : AudioRecognizeStateListener {
            override fun onStartRecord(audioRecognizeRequest: AudioRecognizeRequest) {
                // Keeps isStartRecord in step with the library, so stop and cancel still work
                // after a start or stop driven by the library.
                isStartRecord = true
                speechCallback?.onStartRecord()
            }

            override fun onNextAudioData(audioDatas: ShortArray, readBufferLength: Int) {
            }

            override fun onStopRecord(audioRecognizeRequest: AudioRecognizeRequest) {
                isStartRecord = false
                speechCallback?.onStopRecord()
            }

            override fun onSilentDetectTimeOut() {}
            override fun onVoiceVolume(audioRecognizeRequest: AudioRecognizeRequest, volume: Int) {
                speechCallback?.onVoiceVolume(volume)
            }
        }

}
