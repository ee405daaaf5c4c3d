package com.app.ai.ui.assistant;

import android.view.View;

/**
 * Routes clicks from several AssistantPresetFragment views by id.
 */
public final class AssistantPresetClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantPresetFragment fragment;

    public AssistantPresetClickListener(AssistantPresetFragment assistantPresetFragment, int n) {
        this.id = n;
        this.fragment = assistantPresetFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 2 map to onFirstViewClick through onThirdViewClick. Any other value, such as 3
        // or -1, goes to onFourthViewClick.
        switch (this.id) {
            default: {
                AssistantPresetFragment.onFourthViewClick(this.fragment, view);
                return;
            }
            case 2: {
                AssistantPresetFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 1: {
                AssistantPresetFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            case 0: 
        }
        AssistantPresetFragment.onFirstViewClick(this.fragment, view);
    }
}
