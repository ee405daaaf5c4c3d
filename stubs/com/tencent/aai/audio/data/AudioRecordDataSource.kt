// Stand-in for the speech-recognition SDK's microphone source: what it "hears" is the system property speech.stub.text.
package com.tencent.aai.audio.data

class AudioRecordDataSource(val isSaveAudioRecordFiles: Boolean) {
    fun read(): String = System.getProperty("speech.stub.text").orEmpty()
}
