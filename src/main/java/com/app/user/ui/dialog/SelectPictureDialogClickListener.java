package com.app.user.ui.dialog;

import android.view.View;

import com.app.navigator.NavigatorKt;

/**
 * Sends a click to one SelectPictureDialog handler, picked by the fixed action code.
 */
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
                dialog.dismiss();
                break;
            case 1:
                if (dialog.isGrantedStorage()) {
                    if (dialog.getSelectListener() != null) {
                        dialog.getSelectListener().invoke("gallery");
                    }
                    dialog.dismiss();
                } else {
                    NavigatorKt.showDialogFragment(dialog, "/USER/PERMISSION_PICTURE_DIALOG", null, "gallery");
                }
                break;
            // Any code outside 0 and 1 goes to the camera handler.
            default:
                if (dialog.isGrantedStorageCamera()) {
                    if (dialog.getSelectListener() != null) {
                        dialog.getSelectListener().invoke("camera");
                    }
                    dialog.dismiss();
                } else {
                    NavigatorKt.showDialogFragment(dialog, "/USER/PERMISSION_PICTURE_DIALOG", null, "camera");
                }
                break;
        }
    }

}
