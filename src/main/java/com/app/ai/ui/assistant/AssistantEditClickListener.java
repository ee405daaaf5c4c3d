package com.app.ai.ui.assistant;

import android.view.View;

/**
 * One listener class serves several views of an AssistantEditFragment, with id choosing the
 * handler.
 */
public final class AssistantEditClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantEditFragment fragment;

    public AssistantEditClickListener(AssistantEditFragment assistantEditFragment, int id) {
        this.id = id;
        this.fragment = assistantEditFragment;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 5 map to onBackClick, onSendClick, onDeleteQuestionClick and onDeleteRefer1Click
        // to onDeleteRefer3Click. Every other value, including 6 and negatives, goes to
        // onAddReferClick.
        switch (this.id) {
            default: {
                this.fragment.onAddReferClick(view);
                return;
            }
            case 5: {
                this.fragment.onDeleteRefer3Click(view);
                return;
            }
            case 4: {
                this.fragment.onDeleteRefer2Click(view);
                return;
            }
            case 3: {
                this.fragment.onDeleteRefer1Click(view);
                return;
            }
            case 2: {
                this.fragment.onDeleteQuestionClick(view);
                return;
            }
            case 1: {
                this.fragment.onSendClick(view);
                return;
            }
            // Case 0 falls out of the switch to the call below.
            case 0: 
        }
        this.fragment.onBackClick(view);
    }
}
