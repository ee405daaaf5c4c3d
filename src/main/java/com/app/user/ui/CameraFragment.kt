/*
 * Opens the back camera with CameraX, shows a live preview, and saves a photo to a fixed cache
 * file before opening the crop page with that file's path. initView wires the buttons and calls
 * initCamera, which waits for the camera provider and then has bindCameraUseCases bind preview and
 * capture. That binding fills imageCapture and mCameraControl, which takePhoto and autoFocus read.
 * Until binding finishes both are null, and taps do nothing.
 */
package com.app.user.ui

import android.view.Surface
import android.view.View

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOrientedMeteringPointFactory
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.app.mvvm.AbsVmVbFragment
import com.app.mvvm.base.EmptyViewModel
import com.app.navigator.openPageFragment
import com.app.navigator.popBackStack
import com.app.user.databinding.FragmentFaceCameraBinding
import com.blankj.utilcode.util.LogUtils

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/USER/CAMERA_FRAGMENT")
class CameraFragment : AbsVmVbFragment<EmptyViewModel, FragmentFaceCameraBinding>() {
    /**
     * Set by bindCameraUseCases; takePhoto takes no picture while this is null.
     */
    private var imageCapture: ImageCapture? = null
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Stays null if binding failed, so autoFocus then skips focusing.
     */
    private var mCameraControl: CameraControl? = null
    override fun initView() {
        setViewInsets(viewBind.toolBar)
        viewBind.back.setOnClickListener { popBackStack() }
        viewBind.previewView.setOnClickListener { autoFocus(viewBind.previewView)}
        viewBind.takePhoto.setOnClickListener { takePhoto() }
        initCamera()
    }

    /**
     * Focuses on the centre of the given view, not on the tapped spot. Example: a 400×300 view at
     * window position (100, 200) gives centre (300, 350), and subtracting the location leaves
     * (200, 150) for the factory. Integer division drops the half pixel on odd sizes.
     */
    fun autoFocus(view: View) {
        val location=IntArray(2)
        view.getLocationInWindow(location)
        val centerX: Float = location[0] + (view.measuredWidth / 2).toFloat()
        val centerY: Float = location[1] + (view.measuredHeight /2).toFloat()
        // The factory spans the view, so the point is the centre in the view's own coordinates.
        val factory = SurfaceOrientedMeteringPointFactory(view.measuredWidth.toFloat(), view.measuredHeight.toFloat())
        val point = factory.createPoint(centerX - location[0], centerY - location[1])
        // Requests autofocus only, with no exposure or white-balance metering, and cancels the
        // focus lock after 3 seconds.
        val action = FocusMeteringAction.Builder(point,
            FocusMeteringAction.FLAG_AF).setAutoCancelDuration( 3000, TimeUnit.MILLISECONDS)
            .build()
        mCameraControl?.startFocusAndMetering(action)
    }

    private fun bindCameraUseCases() {
        val cameraSelector = CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
        val preview = Preview.Builder().setTargetRotation(Surface.ROTATION_0).build()
        imageCapture = ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).setTargetRotation(Surface.ROTATION_0).build()
        // Clears any earlier binding on the shared provider, so only these two use cases stay
        // bound.
        cameraProvider?.unbindAll()
        // Tied to this fragment's lifecycle, so the camera opens and closes with it. A missing
        // back camera makes this throw, which the catch in initCamera absorbs.
        val camera = cameraProvider?.bindToLifecycle(this, cameraSelector, preview,imageCapture)
        // Preview frames reach previewView only once this surface provider is set.
        preview.setSurfaceProvider(viewBind.previewView.surfaceProvider)
        mCameraControl=camera?.cameraControl
        // Focuses once at start-up, using the centre of the whole root view.
        autoFocus(viewBind.root)
    }

    private fun initCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so binding and the field writes happen on the UI
        // thread.
        cameraProviderFuture.addListener({
            try {
                cameraProvider = cameraProviderFuture.get()
                bindCameraUseCases()
            } catch (e: Exception) {
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    fun takePhoto() {
        // Every capture writes to this same path, so the crop page always gets the latest photo.
        val tempPath = requireContext().cacheDir.path+
                File.separator +"temp_face.jpeg"
        val file =File(tempPath)
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
        imageCapture?.takePicture(outputOptions, ContextCompat.getMainExecutor(requireContext()), object : ImageCapture.OnImageSavedCallback{
            override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                // Runs in the fragment's lifecycleScope, so the navigation is bound to this
                // fragment's lifecycle.
                lifecycleScope.launch(Dispatchers.Main) {
                    openPageFragment(path = "/USER/CROP_FRAGMENT", arg1 = tempPath)
                }
            }

            // A failed capture is only logged; the user stays on this page and can tap again.
            override fun onError(exception: ImageCaptureException) {
                LogUtils.e("Photo capture failed: ${exception.message}", exception)
            }

        })
    }

    override fun initData() {

    }
}
