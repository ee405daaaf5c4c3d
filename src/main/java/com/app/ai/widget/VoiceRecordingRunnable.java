/*
 * Passes recognized text to one of two recording-callback handlers when run: kind 0 updates the
 * slice text, and any other kind updates the segment text.
 */
package com.app.ai.widget;

// 按 kind 将识别文本交给录音回调的对应处理方法。
public final class VoiceRecordingRunnable implements Runnable {
    public final VoiceView voiceView;
    public final String text;
    public final int kind;

    public VoiceRecordingRunnable(VoiceView voiceView, String text, int kind) {
        this.voiceView = voiceView;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                VoiceView$startRecording$1.updateSliceText(voiceView, text);
                break;
            default:
                VoiceView$startRecording$1.updateSegmentText(voiceView, text);
                break;
        }
    }
}
