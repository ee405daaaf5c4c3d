/*
 * Forwards a click to ExpirationTipsDialog's cancel or submit dismiss handler, chosen by the
 * action code stored at construction, with the stored dialog as the handler's argument.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class ExpirationTipsDialogClickListener implements View.OnClickListener {

    public final ExpirationTipsDialog dialog;
    public final int action;

    public ExpirationTipsDialogClickListener(ExpirationTipsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ExpirationTipsDialog.dismissOnCancelClick(dialog);
                break;
            // Any code but 0 counts as submit.
            default:
                ExpirationTipsDialog.dismissOnSubmitClick(dialog);
                break;
        }
    }

}
