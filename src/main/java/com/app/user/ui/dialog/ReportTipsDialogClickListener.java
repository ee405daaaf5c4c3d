/*
 * Hands a click to ReportTipsDialog's cancel or submit handler according to the stored action
 * code, along with the dialog and clicked view.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class ReportTipsDialogClickListener implements View.OnClickListener {

    public final ReportTipsDialog dialog;
    public final int action;

    public ReportTipsDialogClickListener(ReportTipsDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ReportTipsDialog.onCancelClick(dialog, view);
                break;
            // Any nonzero code is treated as submit.
            default:
                ReportTipsDialog.onSubmitClick(dialog, view);
                break;
        }
    }

}
