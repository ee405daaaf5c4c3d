/*
 * Binds the fragment_crop_photo layout to typed fields: a RelativeLayout root holding back, a
 * cropper-library CropImageView, submitBtn and toolBar. The inflate overloads create the view tree
 * and route it through bind. bind resolves each child by ID and either returns a fully populated
 * instance or throws. The fields are final and set only once, in the private constructor.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.ShapeTextView;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class FragmentCropPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ShapeTextView submitBtn;

  @NonNull
  public final RelativeLayout toolBar;

  /**
   * Reached only from bind, so every argument is already known to be non-null.
   */
  private FragmentCropPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull CropImageView cropImageView, @NonNull ShapeTextView submitBtn,
      @NonNull RelativeLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.cropImageView = cropImageView;
    this.submitBtn = submitBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. Switching the flag to true here would make the other
    // overload call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply. Attaching is done separately, below,
    // after inflation succeeds.
    View root = inflater.inflate(R.layout.fragment_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. That way the break leaves id on the failing child.
    // If cropImageView is missing, for example, back has been found and submit_btn and tool_bar
    // are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      ShapeTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      RelativeLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last. A layout whose root is some other type passes every
      // lookup and then fails here with ClassCastException.
      return new FragmentCropPhotoBinding((RelativeLayout) rootView, back, cropImageView,
          submitBtn, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
