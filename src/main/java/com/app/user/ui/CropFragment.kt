/*
 * Lets the user crop a photo and upload it as their avatar. initView loads the image named by
 * path, and the submit button saves the crop as a JPEG in the cache directory. zipPicture then
 * copies that file, compresses it and passes the compressed file to the shared UserViewModel.
 * initData goes back to the user screen once new user info arrives. Injection must run before path
 * is read.
 */
package com.app.user.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.global.App
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.popBackStack
import com.app.user.UserViewModel
import com.app.user.databinding.FragmentCropPhotoBinding
import com.blankj.utilcode.util.ToastUtils
import compress.CompressBuilder
import compress.CompressListener
import compress.FileSource
import com.alibaba.android.arouter.launcher.ARouter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/USER/CROP_FRAGMENT")
class CropFragment : AbsVmVbFragment<EmptyViewModel, FragmentCropPhotoBinding>() {
    /**
     * Scoped to the activity, so the upload goes through the same UserViewModel instance that
     * other fragments of this activity use.
     */
    private val shareViewModel: UserViewModel by activityViewModels()

    /**
     * A value starting with "url:" is treated as a URI string; any other value is treated as a
     * local file path.
     */
    @JvmField
    @Autowired(name = "info")
    var path : String = ""

    override fun initView() {
        // Must come before the image loading below; otherwise path is still the empty default.
        ARouter.getInstance().inject(this)

        setViewInsets(viewBind.root)

        viewBind.back.setOnClickListener {
            popBackStack()
        }

        if (path.startsWith("url:")){
            viewBind.cropImageView.setImageUriAsync(path.replace("url:","").toUri())
        }else{
            viewBind.cropImageView.setImageUriAsync(Uri.fromFile(File(path)))
        }
        viewBind.submitBtn.setOnClickListener {
            // The crop is read on the main thread, before switching to the IO dispatcher.
            val bitmap = viewBind.cropImageView.croppedImage
            // Fixed file name, so each submit overwrites the previous crop.
            val faceImagePath = requireContext().cacheDir.path + File.separator + "temp_face.jpeg"
            lifecycleScope.launch(Dispatchers.IO) {
                // Upload only starts when the JPEG was written, and it runs on the IO dispatcher.
                if (bitmap.saveBitmap(faceImagePath)) {
                    // 上传头像
                    uploadFile(faceImagePath)
                }
            }
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 60, creating the parent directory if missing. Returns
     * compress's result, or false when opening or writing the file throws.
     */
    private fun Bitmap.saveBitmap(savePath: String): Boolean {
        try {
            val imageFile = File(savePath)
            if (!imageFile.parentFile.exists()) {
                imageFile.parentFile.mkdirs()
            }
            FileOutputStream(imageFile).use { fop ->
                // 第一参数是图片格式，第二参数是图片质量，第三参数是输出流
                val isSuc = this.compress(Bitmap.CompressFormat.JPEG, 60, fop)
                fop.flush()
                return isSuc
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return false
    }

    private fun uploadFile(path: String) {
        // The file URI lets zipPicture read the file through the ContentResolver.
        zipPicture(Uri.fromFile(File(path)))
    }

    /**
     * 图片压缩后上传头像
     */
    private fun zipPicture(urlVal: Uri?) {
        if (urlVal != null) {
            // A second fixed cache file, replaced on each call, receives a byte copy of the source
            // before compression.
            val cachePath = requireContext().cacheDir.path + File.separator + "temp_advert.jpeg"
            val file = File(cachePath)
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            try {
                // If the context is gone or the stream cannot open, the ?. chain skips everything
                // without a toast; exceptions thrown inside show the failure toast.
                context?.contentResolver?.openInputStream(urlVal)?.use {
                    file.writeBytes(it.readBytes())
                    val compressBuilder = CompressBuilder()
                    compressBuilder.context = context
                    compressBuilder.sources = arrayListOf(FileSource(file))
                    compressBuilder.targetDir = requireContext().cacheDir.path
                    compressBuilder.listener = object : CompressListener {
                        override fun onSuccess(compressedFile: File) {
                            // The only path that leads to the upload; initData reacts to the user
                            // info change that follows.
                            shareViewModel.uploadAvatar(compressedFile)
                        }

                        override fun onError(e: Throwable) {
                            ToastUtils.showShort("上传头像失败")
                        }

                        override fun onStart() {}
                    }
                    compressBuilder.launch()
                }
            } catch (e: Exception) {
                ToastUtils.showShort("上传头像失败")
            }
        }
    }

    override fun initData() {
        // Every new user info (after the upload) pops back to the user screen after 200 ms; the
        // current value, which the LiveData replays on observing, is skipped.
        val shown = App.globalViewModel.shareUserInfo
        App.globalViewData.shareUserInfoLiveData.observe(this) {
            // Identity comparison: only an object other than the one captured before observing
            // counts as new.
            if (it === shown) return@observe
            // lifecycleScope cancels the pending pop if the fragment is destroyed within the 200
            // ms.
            lifecycleScope.launch(Dispatchers.Main){
                delay(200)
                popBackStack("/USER/USER_FRAGMENT")
            }
        }

    }
}
