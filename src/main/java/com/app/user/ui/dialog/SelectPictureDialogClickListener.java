/*
 * Routes a click to SelectPictureDialog's cancel, gallery or camera handler by the action code
 * given at construction, passing the dialog and the clicked view.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class SelectPictureDialogClickListener implements View.OnClickListener {

    public final SelectPictureDialog dialog;
    public final int action;

    public SelectPictureDialogClickListener(SelectPictureDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                SelectPictureDialog.onCancelClick(dialog, view);
                break;
            case 1:
                SelectPictureDialog.onGalleryClick(dialog, view);
                break;
            // Codes other than 0 and 1, not only 2, reach the camera handler.
            default:
                SelectPictureDialog.onCameraClick(dialog, view);
                break;
        }
    }

}
