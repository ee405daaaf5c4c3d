package com.app.user.ui.dialog;

import android.Manifest;
import android.view.View;

import com.permissionx.guolindev.PermissionMediator;

/**
 * Sends a click to one PermissionPictureDialog handler, picked by the fixed action code.
 */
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
                dialog.dismiss();
                break;
            case 1:
                new PermissionMediator(dialog).permissions(Manifest.permission.CAMERA)
                        .onForwardToSettings((scope, deniedList) -> dialog.routeToSetting())
                        .request((allGranted, grantedList, deniedList) -> {
                            dialog.checkPermission();
                            if (dialog.isGrantedList()) {
                                dialog.dismiss();
                            }
                        });
                break;
            // Any code outside 0 and 1 goes to the storage handler.
            default:
                new PermissionMediator(dialog).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onForwardToSettings((scope, deniedList) -> dialog.routeToSetting())
                        .request((allGranted, grantedList, deniedList) -> {
                            dialog.checkPermission();
                            if (dialog.isGrantedList()) {
                                dialog.dismiss();
                            }
                        });
                break;
        }
    }

}
