/*
 * Routes a click to VoiceView, passing the clicked view through unchanged. Kind 0 calls
 * onSendClick, and every other kind, including an unknown value, calls dismissOnClick.
 */
package com.app.ai.widget;

// 按 kind 将点击分发给 VoiceView 的处理方法。
public final class VoiceViewClickListener implements android.view.View.OnClickListener {
    public final VoiceView voiceView;
    public final int kind;

    public VoiceViewClickListener(VoiceView voiceView, int kind) {
        this.voiceView = voiceView;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View v) {
        switch (kind) {
            case 0:
                VoiceView.onSendClick(voiceView, v);
                break;
            default:
                VoiceView.dismissOnClick(voiceView, v);
                break;
        }
    }
}
