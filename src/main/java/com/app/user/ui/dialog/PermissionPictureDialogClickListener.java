/*
 * Sends a click on one of the permission dialog's views to its exit, camera or storage handler,
 * chosen by the stored action code, passing both the dialog and the clicked view.
 */
package com.app.user.ui.dialog;

import android.view.View;

public final class PermissionPictureDialogClickListener implements View.OnClickListener {

    public final PermissionPictureDialog dialog;
    public final int action;

    public PermissionPictureDialogClickListener(PermissionPictureDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                PermissionPictureDialog.onExitClick(dialog, view);
                break;
            case 1:
                PermissionPictureDialog.onCameraClick(dialog, view);
                break;
            // Codes other than 0 and 1 go to storage.
            default:
                PermissionPictureDialog.onStorageClick(dialog, view);
                break;
        }
    }

}
