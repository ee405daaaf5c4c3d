/*
 * Shows a routed dialog that gets the microphone permission, either through the system prompt or
 * by opening the app's settings page, and closes itself once the permission is granted.
 * checkPermission restyles the buttons on every resume and after each prompt result.
 * isRouteToSetting records a trip to settings, so the next resume with the permission granted
 * dismisses the dialog.
 */
package com.app.ai.ui.permission

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.ai.databinding.DialogPermissionMicBinding
import com.app.global.R
import com.app.mvvm.AbsVmVbDialog
import com.app.mvvm.base.EmptyViewModel
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX

@Route(path = "/AI/PERMISSION_MIC_DIALOG")
class PermissionMicDialog : AbsVmVbDialog<EmptyViewModel, DialogPermissionMicBinding>() {
    /**
     * Set only by routeToSetting and never cleared, so any later resume with the permission
     * granted dismisses the dialog.
     */
    private var isRouteToSetting = false
    override fun initData() {

    }

    override fun initView() {
        viewBind.exitBtn.setOnClickListener {
            dismiss()
        }
        viewBind.toMicSetting.setOnClickListener {
            requestMicPermission()
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the app settings with the permission granted closes the dialog
        if (isRouteToSetting &&
            PermissionX.isGranted(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            dismiss()
        } else {
            // Also runs on the first resume, so the buttons match the current permission state
            // when the dialog opens.
            checkPermission()
        }
    }

    private fun requestMicPermission() {
        // When PermissionX would forward to settings, the settings page is opened directly, with
        // no explanation dialog shown first.
        PermissionMediator(this)
            .permissions(Manifest.permission.RECORD_AUDIO)
            .onForwardToSettings { scope, deniedList ->
                routeToSetting()
            }
            .request {
                    allGranted, grantedList, deniedList ->
                checkPermission()
                if (allGranted) {
                    dismiss()
                }
            }
    }


    private fun routeToSetting() {
        isRouteToSetting = true
        val uri = Uri.parse("package:" + requireContext().packageName)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
        startActivity(intent)
    }

    private fun checkPermission() {
        if (PermissionX.isGranted(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            )
        ) {
            // Once granted, the mic button is disabled and greyed so it cannot be pressed again.
            viewBind.toMicSetting.isEnabled = false
            viewBind.toMicSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_999999))
            viewBind.toMicAllow.setTextColor(requireContext().getColor(R.color.color_999999))
        } else {
            viewBind.toMicSetting.isEnabled = true
            viewBind.toMicSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_10A37F))
            viewBind.toMicAllow.setTextColor(requireContext().getColor(R.color.color_10A37F))
        }
        // The storage row is disabled and grey whatever the permission state.
        viewBind.toStorageSetting.isEnabled = false
        viewBind.toStorageSetting.setNormalStrokeColor(requireContext().getColor(R.color.color_999999))
        viewBind.toStorageAllow.setTextColor(requireContext().getColor(R.color.color_999999))
    }



}
