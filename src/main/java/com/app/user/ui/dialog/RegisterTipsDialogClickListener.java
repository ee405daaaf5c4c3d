/*
 * Hands a click to RegisterTipsDialog's cancel or submit handler by the action code fixed at
 * construction, passing the dialog and the clicked view.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class RegisterTipsDialogClickListener implements View.OnClickListener {

    public final RegisterTipsDialog dialog;
    public final int action;

    public RegisterTipsDialogClickListener(RegisterTipsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                RegisterTipsDialog.onCancelClick(dialog, view);
                break;
            // Every code other than 0 means submit.
            default:
                RegisterTipsDialog.onSubmitClick(dialog, view);
                break;
        }
    }

}
