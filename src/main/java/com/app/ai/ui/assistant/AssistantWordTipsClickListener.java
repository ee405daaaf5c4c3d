/*
 * Routes clicks from an AssistantWordTipsDialog's views to its static handlers, and the id set at
 * construction chooses among four of them.
 */
package com.app.ai.ui.assistant;

import android.view.View;

public final class AssistantWordTipsClickListener
implements View.OnClickListener {
    public final int id;
    public final AssistantWordTipsDialog dialog;

    public AssistantWordTipsClickListener(AssistantWordTipsDialog assistantWordTipsDialog, int n) {
        this.id = n;
        this.dialog = assistantWordTipsDialog;
    }

    @Override
    public final void onClick(View view) {
        // ids 0 to 2 pick onFirstViewClick to onThirdViewClick. Any other value, such as 3 or -1,
        // runs onFourthViewClick.
        switch (this.id) {
            default: {
                AssistantWordTipsDialog.onFourthViewClick(this.dialog, view);
                return;
            }
            case 2: {
                AssistantWordTipsDialog.onThirdViewClick(this.dialog, view);
                return;
            }
            case 1: {
                AssistantWordTipsDialog.onSecondViewClick(this.dialog, view);
                return;
            }
            // This label has no body, so id 0 leaves the switch and runs onFirstViewClick.
            case 0: 
        }
        AssistantWordTipsDialog.onFirstViewClick(this.dialog, view);
    }
}
