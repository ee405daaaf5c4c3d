// Stand-in for the speech-recognition SDK's request, configuration and result models.
package com.tencent.aai.model

import com.tencent.aai.audio.data.AudioRecordDataSource

class AudioRecognizeRequest private constructor(val source: AudioRecordDataSource, val params: Map<String, Any>) {
    class Builder {
        private var source = AudioRecordDataSource(false)
        private val params = LinkedHashMap<String, Any>()
        fun pcmAudioDataSource(source: AudioRecordDataSource) = apply { this.source = source }
        fun setEngineModelType(value: String) = apply { params["engine_model_type"] = value }
        fun setFilterDirty(value: Int) = apply { params["filter_dirty"] = value }
        fun setFilterModal(value: Int) = apply { params["filter_modal"] = value }
        fun setFilterPunc(value: Int) = apply { params["filter_punc"] = value }
        fun setConvert_num_mode(value: Int) = apply { params["convert_num_mode"] = value }
        fun setNeedvad(value: Int) = apply { params["needvad"] = value }
        fun setWordInfo(value: Int) = apply { params["word_info"] = value }
        fun build() = AudioRecognizeRequest(source, params)
    }
}

class AudioRecognizeConfiguration private constructor(val params: Map<String, Any>) {
    class Builder {
        private val params = LinkedHashMap<String, Any>()
        fun setSilentDetectTimeOut(value: Boolean) = apply { params["silent_detect_timeout"] = value }
        fun audioFlowSilenceTimeOut(millis: Int) = apply { params["audio_flow_silence_timeout"] = millis }
        fun setSilentDetectTimeOutAutoStop(value: Boolean) = apply { params["silent_detect_timeout_auto_stop"] = value }
        fun minVolumeCallbackTime(millis: Int) = apply { params["min_volume_callback_time"] = millis }
        fun isCompress(value: Boolean) = apply { params["compress"] = value }
        fun build() = AudioRecognizeConfiguration(params)
    }
}

class AudioRecognizeResult(val text: String)
