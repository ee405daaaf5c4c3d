package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantFromTipsClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantFromTipsDialog dialog;

    public AssistantFromTipsClickListener(AssistantFromTipsDialog assistantFromTipsDialog, int n) {
        this.id = n;
        this.dialog = assistantFromTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // id 0 calls onFirstViewClick and 1 calls onSecondViewClick. Every other value, including
        // negatives, calls onThirdViewClick.
        switch (this.id) {
            default: {
                AssistantFromTipsDialog.onThirdViewClick(this.dialog, view);
                return;
            }
            case 1: {
                AssistantFromTipsDialog.onSecondViewClick(this.dialog, view);
                return;
            }
            case 0: 
        }
        AssistantFromTipsDialog.onFirstViewClick(this.dialog, view);
    }
}
