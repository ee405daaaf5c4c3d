// Stand-in for the speech-recognition SDK's result and recording-state listeners.
package com.tencent.aai.listener

import com.tencent.aai.exception.ClientException
import com.tencent.aai.exception.ServerException
import com.tencent.aai.model.AudioRecognizeRequest
import com.tencent.aai.model.AudioRecognizeResult

interface AudioRecognizeResultListener {
    fun onSliceSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, seq: Int)
    fun onSegmentSuccess(request: AudioRecognizeRequest, result: AudioRecognizeResult, seq: Int)
    fun onSuccess(request: AudioRecognizeRequest?, result: String?)
    fun onFailure(
        request: AudioRecognizeRequest?, clientException: ClientException?, serverException: ServerException?, response: String?
    )
}

interface AudioRecognizeStateListener {
    fun onStartRecord(audioRecognizeRequest: AudioRecognizeRequest)
    fun onNextAudioData(audioDatas: ShortArray, readBufferLength: Int)
    fun onStopRecord(audioRecognizeRequest: AudioRecognizeRequest)
    fun onSilentDetectTimeOut()
    fun onVoiceVolume(audioRecognizeRequest: AudioRecognizeRequest, volume: Int)
}
