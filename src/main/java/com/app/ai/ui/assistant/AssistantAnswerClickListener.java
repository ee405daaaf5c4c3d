/*
 * Sends clicks from AssistantAnswerFragment views to one of two instance handlers, chosen by the
 * id fixed at construction.
 */
package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantAnswerClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantAnswerFragment fragment;

    public AssistantAnswerClickListener(AssistantAnswerFragment assistantAnswerFragment, int id) {
        this.id = id;
        this.fragment = assistantAnswerFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only id 0 reaches onBackClick. Every other id, including negatives, goes to
        // onHistoryClick.
        switch (this.id) {
            default: {
                this.fragment.onHistoryClick(view);
                return;
            }
            // This empty label exits the switch, so id 0 runs onBackClick below instead of the
            // default branch.
            case 0: 
        }
        this.fragment.onBackClick(view);
    }
}
