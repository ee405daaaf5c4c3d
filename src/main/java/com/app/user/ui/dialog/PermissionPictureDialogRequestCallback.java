/*
 * Relays PermissionX request callbacks to PermissionPictureDialog: a ForwardScope with its list
 * goes to a forward-to-settings handler, a grant outcome to a result handler, each picked by the
 * action code.
 */
package com.app.user.ui.dialog;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;

public final class PermissionPictureDialogRequestCallback implements q1.c_2, q1.d_2 {

    public final PermissionPictureDialog dialog;
    public final int action;

    public PermissionPictureDialogRequestCallback(PermissionPictureDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void a(ForwardScope scope, ArrayList forwardList) {
        switch (action) {
            case 0:
                PermissionPictureDialog.onCameraForwardToSettings(dialog, scope, forwardList);
                break;
            // Only code 0 means camera here; all others go to storage.
            default:
                PermissionPictureDialog.onStorageForwardToSettings(dialog, scope, forwardList);
                break;
        }
    }

    @Override
    public final void b(boolean allGranted, ArrayList grantedList, ArrayList deniedList) {
        switch (action) {
            // Only code 1 means storage here, so 0 and 1 agree across both methods, but 2 would
            // reach storage above and camera here.
            default:
                PermissionPictureDialog.onCameraResult(dialog, allGranted, grantedList, deniedList);
                break;
            case 1:
                PermissionPictureDialog.onStorageResult(dialog, allGranted, grantedList, deniedList);
                break;
        }
    }

}
