package com.app.user.ui;

import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.app.navigator.NavigatorKt;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * action 0 goes back. Every other value, not only 1, submits.
 */
public final class CropClickListener implements View.OnClickListener {
  public final int action;

  public final CropFragment fragment;

  public CropClickListener(CropFragment fragment, int action) {
    this.action = action;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        NavigatorKt.popBackStack(this.fragment, null);
        break;
      default:
        Bitmap bitmap = this.fragment.getViewBind().cropImageView.getCroppedImage();
        String faceImagePath = this.fragment.requireContext().getCacheDir().getPath() + File.separator + "temp_face.jpeg";
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
          if (this.fragment.saveBitmap(bitmap, faceImagePath)) {
            this.fragment.uploadFile(faceImagePath);
          }
          return Unit.INSTANCE;
        });
    }
  }
}
