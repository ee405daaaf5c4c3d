package com.app.ai.ui.assistant;

import android.view.View;

/**
 * One listener class serves several views of an AssistantEditFragment, with id choosing the static
 * handler.
 */
public final class AssistantEditClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantEditFragment fragment;

    public AssistantEditClickListener(AssistantEditFragment assistantEditFragment, int n) {
        this.id = n;
        this.fragment = assistantEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 5 map to onFirstViewClick through onSixthViewClick. Every other value,
        // including 6 and negatives, goes to onSeventhViewClick.
        switch (this.id) {
            default: {
                AssistantEditFragment.onSeventhViewClick(this.fragment, view);
                return;
            }
            case 5: {
                AssistantEditFragment.onSixthViewClick(this.fragment, view);
                return;
            }
            case 4: {
                AssistantEditFragment.onFifthViewClick(this.fragment, view);
                return;
            }
            case 3: {
                AssistantEditFragment.onFourthViewClick(this.fragment, view);
                return;
            }
            case 2: {
                AssistantEditFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 1: {
                AssistantEditFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            // Case 0 falls out of the switch to the call below.
            case 0: 
        }
        AssistantEditFragment.onFirstViewClick(this.fragment, view);
    }
}
