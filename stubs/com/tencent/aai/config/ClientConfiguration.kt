// Stand-in for the speech-recognition SDK's global client settings (network timeouts).
package com.tencent.aai.config

object ClientConfiguration {
    private var connectTimeout = 0
    private var writeTimeout = 0

    @JvmStatic
    fun setAudioRecognizeConnectTimeout(millis: Int) { connectTimeout = millis }

    @JvmStatic
    fun setAudioRecognizeWriteTimeout(millis: Int) { writeTimeout = millis }
}
