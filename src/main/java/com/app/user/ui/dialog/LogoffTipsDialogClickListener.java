/*
 * Dispatches a click to one of four static LogoffTipsDialog dismiss handlers by the action code
 * given at construction, passing the stored dialog along.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class LogoffTipsDialogClickListener implements View.OnClickListener {

    public final LogoffTipsDialog dialog;
    public final int action;

    public LogoffTipsDialogClickListener(LogoffTipsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LogoffTipsDialog.dismissOnCancelClick(dialog);
                break;
            case 1:
                LogoffTipsDialog.dismissOnRootClick(dialog);
                break;
            case 2:
                LogoffTipsDialog.dismissOnExitClick(dialog);
                break;
            // Codes 0 to 2 map to cancel, root and exit; every other value, such as 3 or -1,
            // reaches submit.
            default:
                LogoffTipsDialog.dismissOnSubmitClick(dialog);
                break;
        }
    }

}
