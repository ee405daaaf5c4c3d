package com.app.ai.ui.assistant;

import android.view.View;

import com.app.ai.R;
import com.app.ai.client.TTSClient;
import com.app.global.App;
import com.app.navigator.NavigatorKt;
import com.blankj.utilcode.util.ToastUtils;

/**
 * One listener class serves several views of an AssistantFragment, with id choosing the handler.
 */
public final class AssistantClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantFragment fragment;

    public AssistantClickListener(AssistantFragment assistantFragment, int n) {
        this.id = n;
        this.fragment = assistantFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 3 are back, history, edit_question and bottom_reset_session. Any other value,
        // such as 4 or -1, is bottom_chat_history.
        switch (this.id) {
            default: {
                NavigatorKt.showDialogFragment(this.fragment, "/AI/QUESTION_HISTORY_DIALOG",
                        this.fragment.getString(R.string.menu_gpt35b_history), null, null, null, null);
                return;
            }
            case 3: {
                this.fragment.getShareAssViewModel().createGPT35BSession(null, null);
                return;
            }
            case 2: {
                if (App.Companion.getGlobalViewModel().mqttIsWaiting()) {
                    ToastUtils.showShort(R.string.later_use);
                    return;
                }
                this.fragment.openEditQuestionPage();
                return;
            }
            case 1: {
                NavigatorKt.openPageFragment(this.fragment, "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT", null, null, null, null, null, 0, "/AI/ASSISTANT_ANSWER_HISTORY_FRAGMENT");
                return;
            }
            case 0: 
        }
        this.fragment.getShareAssViewModel().stopReplayByUser();
        TTSClient.Companion.getInstance().stopPlay();
        NavigatorKt.popBackStack(this.fragment, null);
    }
}
