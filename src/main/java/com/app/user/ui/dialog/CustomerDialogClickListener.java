/*
 * Forwards a click to one of two static CustomerDialog dismiss handlers, picked by an action code
 * fixed when the listener is built.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class CustomerDialogClickListener implements View.OnClickListener {

    public final CustomerDialog dialog;
    public final int action;

    public CustomerDialogClickListener(CustomerDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CustomerDialog.dismissOnRootClick(dialog);
                break;
            // Every code other than 0, including negatives, falls to the cancel handler.
            default:
                CustomerDialog.dismissOnCancelClick(dialog);
                break;
        }
    }

}
