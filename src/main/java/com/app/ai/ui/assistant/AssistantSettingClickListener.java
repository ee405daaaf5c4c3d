/*
 * Handles clicks for an AssistantSettingFragment, and the id chosen at construction decides
 * between going back, switching and saving.
 */
package com.app.ai.ui.assistant;

import android.view.View;

import com.app.navigator.NavigatorKt;

public final class AssistantSettingClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantSettingFragment fragment;

    public AssistantSettingClickListener(AssistantSettingFragment assistantSettingFragment, int id) {
        this.id = id;
        this.fragment = assistantSettingFragment;
    }

    @Override
    public final void onClick(View view) {
        // id 0 is back (popBackStack) and 1 calls onSwitchClick. Every other value, including
        // 2 and negatives, calls onSaveClick.
        switch (this.id) {
            default: {
                this.fragment.onSaveClick();
                return;
            }
            case 1: {
                this.fragment.onSwitchClick();
                return;
            }
            case 0: 
        }
        // Going back pops the fragment's navigation back stack through NavigatorKt.popBackStack,
        // passing null as its second argument.
        NavigatorKt.popBackStack(this.fragment, null);
    }
}
