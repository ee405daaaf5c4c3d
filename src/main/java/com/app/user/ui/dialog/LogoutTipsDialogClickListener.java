/*
 * Sends a click to LogoutTipsDialog's cancel, root or submit dismiss handler according to the
 * action code fixed at construction, with the stored dialog as argument.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class LogoutTipsDialogClickListener implements View.OnClickListener {

    public final LogoutTipsDialog dialog;
    public final int action;

    public LogoutTipsDialogClickListener(LogoutTipsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                LogoutTipsDialog.dismissOnCancelClick(dialog);
                break;
            case 1:
                LogoutTipsDialog.dismissOnRootClick(dialog);
                break;
            // Any code besides 0 and 1 means submit.
            default:
                LogoutTipsDialog.dismissOnSubmitClick(dialog);
                break;
        }
    }

}
