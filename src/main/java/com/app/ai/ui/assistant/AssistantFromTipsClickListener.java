/*
 * Routes clicks from an AssistantFromTipsDialog's views to one of its three handlers, and the id
 * fixed when the listener is created picks the handler.
 */
package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantFromTipsClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantFromTipsDialog dialog;

    public AssistantFromTipsClickListener(AssistantFromTipsDialog assistantFromTipsDialog, int id) {
        this.id = id;
        this.dialog = assistantFromTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // id 0 calls onCancelClick and 1 calls onCreateClick. Every other value, including
        // negatives, calls onHistoryClick.
        switch (this.id) {
            default: {
                this.dialog.onHistoryClick(view);
                return;
            }
            case 1: {
                this.dialog.onCreateClick(view);
                return;
            }
            // id 0 has no body here, so control leaves the switch and reaches onCancelClick.
            case 0: 
        }
        this.dialog.onCancelClick(view);
    }
}
