/*
 * Sends clicks from AssistantPresetFragment views to its no-argument handlers, so the clicked View
 * is not passed on. The id given at construction selects the handler.
 */
package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantPresetClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantPresetFragment fragment;

    public AssistantPresetClickListener(AssistantPresetFragment assistantPresetFragment, int id) {
        this.id = id;
        this.fragment = assistantPresetFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 2 map to onBackClick, onHistoryClick and onSubmitClick. Any other value, such
        // as 3 or -1, goes to onJumpClick.
        switch (this.id) {
            default: {
                this.fragment.onJumpClick();
                return;
            }
            case 2: {
                this.fragment.onSubmitClick();
                return;
            }
            case 1: {
                this.fragment.onHistoryClick();
                return;
            }
            // This label has no body, so id 0 exits the switch and runs onBackClick below.
            case 0: 
        }
        this.fragment.onBackClick();
    }
}
