package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantSettingClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantSettingFragment fragment;

    public AssistantSettingClickListener(AssistantSettingFragment assistantSettingFragment, int n) {
        this.id = n;
        this.fragment = assistantSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // id 0 calls onFirstViewClick and 1 calls onSecondViewClick. Every other value, including
        // 2 and negatives, calls onThirdViewClick.
        switch (this.id) {
            default: {
                AssistantSettingFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 1: {
                AssistantSettingFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        AssistantSettingFragment.onFirstViewClick(this.fragment, view);
    }
}
