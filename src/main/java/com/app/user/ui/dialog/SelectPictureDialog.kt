/*
 * Bottom-sheet dialog that lets the user pick the gallery or the camera as a picture source. Each
 * choice first checks the permissions it needs. If they are granted, selectListener receives
 * "gallery" or "camera" and the dialog closes. Otherwise the permission dialog opens with that
 * same string as its type, and this dialog stays open.
 */
package com.app.user.ui.dialog

import android.Manifest
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbBottomDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.showDialogFragment
import com.app.user.databinding.DialogSelectePictureBinding
import com.permissionx.guolindev.PermissionX

@Route(path = "/USER/SELECT_PICTURE_DIALOG")
class SelectPictureDialog : AbsVmVbBottomDialog<EmptyViewModel, DialogSelectePictureBinding>() {
    var selectListener: ((String) -> Unit)? = null

    override fun initView() {
        viewBind.cancelButton.setOnClickListener {
            dismiss()
        }

        viewBind.gallery.setOnClickListener {
            // 检查是否有存储权限
            if (isGrantedStorage()) {
                // The listener runs before dismiss, so the caller gets the choice while this
                // dialog is still showing.
                selectListener?.invoke("gallery")
                dismiss()
            } else {
                showDialogFragment(
                    "/USER/PERMISSION_PICTURE_DIALOG",
                    type = "gallery"
                )
            }
        }

        viewBind.camera.setOnClickListener {
            // Camera needs both camera and storage, which matches what the permission dialog
            // checks for type "camera".
            if (isGrantedStorageCamera()) {
                selectListener?.invoke("camera")
                dismiss()
            } else {
                showDialogFragment(
                    "/USER/PERMISSION_PICTURE_DIALOG",
                    type = "camera"
                )
            }
        }
    }

    /**
     * 是否有相机和存储权限
     */
    private fun isGrantedStorageCamera(): Boolean {
        return PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)
                && PermissionX.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * 是否有存储权限
     */
    private fun isGrantedStorage(): Boolean {
        return PermissionX.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    override fun initData() {

    }
}
