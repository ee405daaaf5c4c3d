/*
 * Sends clicks from views of an AssistantFragment to its static handlers, and the id given at
 * construction chooses which one runs.
 */
package com.app.ai.ui.assistant;

import android.view.View;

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
        // ids 0 to 3 pick onFirstViewClick to onFourthViewClick. Any other value, for example 4 or
        // -1, goes to onFifthViewClick.
        switch (this.id) {
            default: {
                AssistantFragment.onFifthViewClick(this.fragment, view);
                return;
            }
            case 3: {
                AssistantFragment.onFourthViewClick(this.fragment, view);
                return;
            }
            case 2: {
                AssistantFragment.onThirdViewClick(this.fragment, view);
                return;
            }
            case 1: {
                AssistantFragment.onSecondViewClick(this.fragment, view);
                return;
            }
            // This label has no body, so id 0 leaves the switch and runs onFirstViewClick.
            case 0: 
        }
        AssistantFragment.onFirstViewClick(this.fragment, view);
    }
}
