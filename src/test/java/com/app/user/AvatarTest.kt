/*
 * Runs the user page's avatar flows after quietLogin. openSelectDialog grants the given
 * permissions through the Robolectric shadow, then opens the user page and the picture-select
 * dialog, and each test branches from there. The gallery test answers the pick intent with a PNG
 * written to the cache dir, follows it through the crop page and checks that the shared user
 * info's avatar changed. The camera test runs CameraX with no camera. The permission test grants
 * nothing and answers the permission request itself.
 */
package com.app.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.camera.lifecycle.ProcessCameraProvider
import com.app.global.App
import com.app.main.ui.MainActivity
import com.app.test.AppTestRunner
import com.app.test.topRoute
import com.app.test.waitUntil
import com.app.user.ui.CropFragment
import com.app.user.ui.UserFragment
import com.app.user.ui.dialog.PermissionPictureDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.io.File

/** The avatar (select dialog, gallery, camera, crop, compress, upload) and the permission dialog. */
@RunWith(AppTestRunner::class)
class AvatarTest {

    private fun MainActivity.openSelectDialog(vararg granted: String) {
        // Grants last for the application through the rest of the test, so they are made before
        // the gallery or camera button is clicked.
        shadowOf(application).grantPermissions(*granted)
        click(com.app.ai.R.id.user_account)
        waitUntil { topRoute() == "/USER/USER_FRAGMENT" }
        click(R.id.header_group)
        waitUntil { topRoute() == "/USER/SELECT_PICTURE_DIALOG" }
    }

    @Test
    fun galleryPictureIsCroppedAndUploaded() {
        val activity = quietLogin()
        activity.openSelectDialog(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.click(R.id.gallery)
        // The shadow records the activity started for result; its intent is passed back to
        // receiveResult so the fake result matches that request.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val picture = File(activity.cacheDir, "picked.png")
        picture.outputStream().use {
            // A 300 by 200 blue PNG gives the crop view a real image to decode.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitUntil { activity.topRoute() == "/USER/CROP_FRAGMENT" }
        val crop = activity.supportFragmentManager.findFragmentByTag("/USER/CROP_FRAGMENT") as CropFragment
        // The crop page receives the picked file as its URI string with the prefix url:.
        assertEquals("url:" + Uri.fromFile(picture), crop.path)
        // Waiting for a cropped image means the submit click has a bitmap to compress and upload.
        waitUntil { crop.viewBind.cropImageView.croppedImage != null }
        // The avatar and the header drawable are captured before submit, so the checks below prove
        // a change rather than just any value.
        val before = App.globalViewModel.shareUserInfo?.wxAvatar
        val user = activity.supportFragmentManager.findFragmentByTag("/USER/USER_FRAGMENT") as UserFragment
        val shown = user.viewBind.itemHeader.drawable
        crop.viewBind.submitBtn.performClick()
        // stepMs 100 moves the looper clock forward, so delayed main-looper tasks on the way back
        // also run.
        waitUntil(stepMs = 100) { activity.topRoute() == "/USER/USER_FRAGMENT" }
        val avatar = App.globalViewModel.shareUserInfo?.wxAvatar
        assertNotNull(avatar)
        assertNotEquals(before, avatar)
        waitUntil { user.viewBind.itemHeader.drawable !== shown } // Coil loaded the new avatar
    }

    @Test
    fun cameraPageOpensWithoutCamera() {
        val activity = quietLogin()
        activity.openSelectDialog(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.click(R.id.camera)
        waitUntil { activity.topRoute() == "/USER/CAMERA_FRAGMENT" }
        // The host has no camera: CameraX starts with none, binding the back lens fails and the page stays open.
        waitUntil { ProcessCameraProvider.getInstance(activity).isDone }
        // getInstance is already done here, so get returns without blocking.
        assertEquals(0, ProcessCameraProvider.getInstance(activity).get().availableCameraInfos.size)
        // The page binds on the main looper once the provider is ready: tap until the capture has failed.
        waitUntil { activity.click(R.id.take_photo); ShadowLog.getLogs().any { it.msg.orEmpty().contains("Photo capture failed") } }
        // The failed capture leaves no temp file, and the page stays open until back is pressed.
        assertFalse(File(activity.cacheDir, "temp_face.jpeg").exists())
        assertEquals("/USER/CAMERA_FRAGMENT", activity.topRoute())
        activity.click(R.id.back)
        waitUntil { activity.topRoute() == "/USER/USER_FRAGMENT" }
    }

    @Test
    fun permissionDialogRequestsAndClosesWhenGranted() {
        val activity = quietLogin()
        // Nothing is granted, so the gallery click opens the permission dialog instead of the
        // picker.
        activity.openSelectDialog()
        activity.click(R.id.gallery)
        waitUntil { activity.topRoute() == "/USER/PERMISSION_PICTURE_DIALOG" }
        val dialog = activity.dialog("/USER/PERMISSION_PICTURE_DIALOG") as PermissionPictureDialog
        assertEquals("gallery", dialog.type)
        // For the gallery type, only the storage setting button is enabled.
        assertFalse(dialog.viewBind.toCameraSetting.isEnabled)
        assertTrue(dialog.viewBind.toStorageSetting.isEnabled)
        dialog.viewBind.toStorageSetting.performClick()
        // The request may be made after the click returns, hence the wait.
        waitUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(Manifest.permission.WRITE_EXTERNAL_STORAGE in request.requestedPermissions)
        // Robolectric only records the request, so the test grants the permissions in the shadow
        // and then delivers an all-granted result itself.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil { activity.dialog("/USER/PERMISSION_PICTURE_DIALOG") == null }
    }
}
