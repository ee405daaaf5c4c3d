/*
 * Shows a dialog that asks for camera and storage permissions. It is reached by route with an
 * "info" argument that ends up in type. initView injects that argument, then checkPermission
 * enables each request button only while its permission is missing; the camera button also needs
 * type "camera". Each button requests its permission through PermissionX, and when the user must
 * be sent to system settings, routeToSetting sets isRouteToSetting so that onResume rechecks on
 * return. After a request result or such a return, the dialog closes once isGrantedList reports
 * every needed permission granted.
 */
package com.app.user.ui.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.global.R
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.app.user.databinding.DialogPermissionPictureBinding
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/USER/PERMISSION_PICTURE_DIALOG")
class PermissionPictureDialog :
    AbsVmVbDialog<EmptyViewModel, DialogPermissionPictureBinding>() {
    /**
     * Filled from the route's "info" extra by the inject call. checkPermission and isGrantedList
     * compare it with "camera", so any other value, null included, skips the camera check.
     */
    @Autowired(name = "info")
    @JvmField
    var type: String? = ""

    /**
     * Set only by routeToSetting; once true, every later onResume rechecks permissions.
     */
    private var isRouteToSetting = false

    override fun initView() {
        // Must run before checkPermission, since type stays "" until the argument is injected.
        ARouter.getInstance().inject(this)
        viewBind.exitBtn.setOnClickListener {
            dismiss()
        }

        checkPermission()

        viewBind.toCameraSetting.setOnClickListener {
            // The forward callback runs when the system prompt can no longer be shown, so the user
            // is sent to app settings instead; the result callback refreshes the buttons and may
            // close the dialog.
            PermissionMediator(this).permissions(Manifest.permission.CAMERA)
                .onForwardToSettings { scope, deniedList ->
                    routeToSetting()
                }
                .request { allGranted, grantedList, deniedList ->
                    checkPermission()

                    if (isGrantedList()) {
                        dismiss()
                    }
                }
        }


        viewBind.toStorageSetting.setOnClickListener {
            PermissionMediator(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,)
                .onForwardToSettings { scope, deniedList ->
                    routeToSetting()
                }
                .request { allGranted, grantedList, deniedList ->
                    checkPermission()

                    if (isGrantedList()) {
                        dismiss()
                    }
                }
        }
    }

    /**
     * 根据权限状态刷新设置按钮
     */
    private fun checkPermission() {
        // Example: with type "camera" and camera denied, the button is enabled with color_10A37F;
        // with type "gallery" it is disabled with color_999999 even when camera is denied.
        if (!PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA) && type == "camera") {
            viewBind.toCameraSetting.setEnabled(true)
            viewBind.toCameraSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_10A37F))
            viewBind.toCameraAllow.setTextColor(requireContext().getColor(R.color.color_10A37F))
        } else {
            viewBind.toCameraSetting.setEnabled(false)
            viewBind.toCameraSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_999999))
            viewBind.toCameraAllow.setTextColor(requireContext().getColor(R.color.color_999999))
        }
        if (PermissionX.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            viewBind.toStorageSetting.setEnabled(false)
            viewBind.toStorageSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_999999))
            viewBind.toStorageAllow.setTextColor(requireContext().getColor(R.color.color_999999))
        } else {
            viewBind.toStorageSetting.setEnabled(true)
            viewBind.toStorageSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_10A37F))
            viewBind.toStorageAllow.setTextColor(requireContext().getColor(R.color.color_10A37F))
        }
    }

    /**
     * 所需权限是否均已授予
     */
    private fun isGrantedList(): Boolean {
        // For type "gallery" the camera is ignored and only storage decides the result.
        if (type == "camera" && !PermissionX.isGranted(requireContext(), Manifest.permission.CAMERA)) {
            return false
        } else if (!PermissionX.isGranted(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return false
        }
        return true
    }

    override fun onResume() {
        super.onResume()

        // Coming back from the settings screen gives no request callback, so the state is read
        // again here.
        if (isRouteToSetting) {
            checkPermission()

            if (isGrantedList()) {
                dismiss()
            }
        }
    }

    /**
     * 跳转至应用设置页面
     */
    private fun routeToSetting() {
        isRouteToSetting = true
        val uri: Uri = Uri.parse("package:" + requireContext().packageName)
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).let {
            startActivity(it)
        }
    }

    override fun initData() {

    }
}
