/*
 * Shows the user profile screen (avatar, invite code, agreement, privacy and invite-code entries)
 * and runs the flow for picking a new avatar image. Tapping the header opens a selection dialog.
 * Its gallery choice either launches the image picker at once or first opens the
 * unknown-app-sources settings page, and that page's result decides whether the picker is
 * launched. A returned image Uri is forwarded to the crop page. Avatar and invite code are read
 * from App.globalViewModel.shareUserInfo and redrawn when the global user info or the shared
 * invite code LiveData emits.
 */
package com.app.user.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import coil.imageLoader
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.coil.CircleBorderTransform
import com.app.ext.density
import com.app.ext.gone
import com.app.ext.visible
import com.app.global.App
import com.app.global.R
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.app.navigator.showDialogFragment
import com.app.user.UserViewModel
import com.app.user.databinding.FragmentUserBinding
import com.app.user.ui.dialog.SelectPictureDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/USER/USER_FRAGMENT")
class UserFragment : AbsVmVbFragment<EmptyViewModel, FragmentUserBinding>() {

    /**
     * Scoped to the host activity, so the invite code LiveData is shared with other fragments of
     * that activity.
     */
    private val shareUserViewModel by activityViewModels<UserViewModel>()

    /**
     * Registered as a property initializer so registration happens before the fragment starts, as
     * the Activity Result API requires.
     */
    private val pickPictureLauncher = registerForActivityResult(PictureContact()) { uri ->
        onPictureResult(uri)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private val appSourceLauncher = registerForActivityResult(AppScoursContact()) { result ->
        onAppSourceResult(result)
    }

    /**
     * Launches the picker only when the settings page reported RESULT_OK and the package manager
     * now allows package installs; otherwise nothing happens and the user must tap again.
     */
    fun onAppSourceResult(granted: Boolean) {
        val canRequestPackageInstalls = context?.packageManager?.canRequestPackageInstalls() == true
        if (granted && canRequestPackageInstalls) {
            pickPictureLauncher.launch(null)
        }
    }

    fun onBackClick(view: View?){
        popBackStack()
    }

    /**
     * Only the "gallery" and "camera" selections are handled; any other value is ignored.
     */
    fun onSelectPictureClick(view: View?) {
        val selectPictureDialog = showDialogFragment("/USER/SELECT_PICTURE_DIALOG")
        (selectPictureDialog as SelectPictureDialog).selectListener = { select ->
            if (select == "gallery") {
                pickImageFromGallery()
            } else if (select == "camera") {
                openPageFragment(path = "/USER/CAMERA_FRAGMENT")
            }
        }
    }

    /**
     * 用户协议
     */
    fun onAgreementClick(view: View?){
        openPageFragment(
            path = "/COMMON/WEB_FRAGMENT",
            title = getString(R.string.user_agreement_text),
            url = "https://www.app.example/ys/agreement.html"
        )
    }

    /**
     * 隐私政策
     */
    fun onPrivacyPolicyClick(view: View?){
        openPageFragment(
            path = "/COMMON/WEB_FRAGMENT",
            title = getString(R.string.privacy_policy_text),
            url = "https://www.app.example/ys/privacy.html"
        )
    }

    /**
     * 邀请码
     */
    fun onInviteCodeClick(view: View?){
        openPageFragment(path = "/USER/INVITE_CODE_FRAGMENT")
    }


    internal fun pickImageFromGallery() {
        val manufacturer = Build.MANUFACTURER
        val isHuawei = manufacturer.contains("HUAWEI")
        // 华为设备未授予安装未知应用权限时，先跳转到设置页
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isHuawei && !requireActivity().packageManager.canRequestPackageInstalls()){
            appSourceLauncher.launch(null)
        }else {
            pickPictureLauncher.launch(null)
        }
    }

    /**
     * A null Uri (cancelled or failed pick) skips navigation entirely.
     */
    fun onPictureResult(uri: Uri?) {
        uri?.run {
            lifecycleScope.launch(Dispatchers.Main) {
                // The Uri string is passed with a "url:" prefix and requestCode 1 to the crop
                // page.
                openPageFragment(path = "/USER/CROP_FRAGMENT", url = "url:${uri.toString()}", requestCode = 1)
            }
        }
    }

    /**
     * Builds an ACTION_PICK intent limited to image MIME types and returns the picked item's Uri.
     */
    class PictureContact : ActivityResultContract<Void?, Uri?>() {
        override fun createIntent(context: Context, input: Void?): Intent {
            val intent = Intent(Intent.ACTION_PICK)
            intent.type = "image/*"
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // Any result other than RESULT_OK drops the intent, so the Uri is null even if data
            // was returned.
            return (if (resultCode == Activity.RESULT_OK) intent else null)?.data
        }
    }

    /**
     * Opens this app's unknown-app-sources settings page, addressed by a "package:" Uri built from
     * the package name.
     */
    class AppScoursContact : ActivityResultContract<Void?, Boolean>() {
        @RequiresApi(Build.VERSION_CODES.O)
        override fun createIntent(context: Context, input: Void?): Intent {
            val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            intent.setData(Uri.parse("package:" + context.packageName))
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Only the result code is checked; the returned intent is ignored.
            return resultCode == Activity.RESULT_OK
        }
    }

    /**
     * Wires click handlers, then draws the avatar and invite code from whatever user info is
     * already loaded.
     */
    override fun initView() {
        viewBind.back.setOnClickListener { onBackClick(it) }
        viewBind.headerGroup.setOnClickListener { onSelectPictureClick(it) }
        viewBind.agreementItem.setOnClickListener { onAgreementClick(it) }
        viewBind.policyItem.setOnClickListener { onPrivacyPolicyClick(it) }
        viewBind.codeItem.setOnClickListener { onInviteCodeClick(it) }

        updateAvatarUi()
        updateInviteCodeUi()
    }

    /**
     * Both observers are tied to this fragment's lifecycle. Each invite-code or user-info update
     * redraws the invite code UI, and a user-info update redraws the avatar as well.
     */
    override fun initData() {
        shareUserViewModel.viewData.inviteCodeLiveData.observe(this){
            updateInviteCodeUi()
        }
        App.globalViewData.shareUserInfoLiveData.observe(this){
            updateAvatarUi()
            updateInviteCodeUi()
        }
    }

    private fun updateAvatarUi(){
        // With no avatar URL nothing is requested, so the view keeps whatever image it already
        // shows.
        App.globalViewModel.shareUserInfo?.wxAvatar?.run {
            val request = ImageRequest.Builder(viewBind.itemHeader.context)
                .data(this)
                .target(viewBind.itemHeader)
                .transformations(CircleBorderTransform(4 * density))
                .build()
            viewBind.itemHeader.context.imageLoader.enqueue(request)
        }
    }

    private fun updateInviteCodeUi(){
        viewBind.code.text = App.globalViewModel.shareUserInfo?.srcInviteCode
        // A null code leaves the text empty. Example: "" shows the arrow and keeps the item
        // tappable, while "AB12" hides the arrow and disables the item.
        if (viewBind.code.text.toString().isNotEmpty()){
            viewBind.codeMore.gone()
            viewBind.codeItem.isEnabled = false
        }else{
            viewBind.codeMore.visible()
            viewBind.codeItem.isEnabled = true
        }
    }

    override fun isInsetsTop(): Boolean = true

}
