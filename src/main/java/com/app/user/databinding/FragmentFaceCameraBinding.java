/*
 * Binds the fragment_face_camera layout to typed fields: a ConstraintLayout root with back, a
 * CameraX PreviewView, takePhoto, title and toolBar. The inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each of the five children by ID and builds the binding
 * only when all are present. Because the fields are final, a caller that re-inflates the layout
 * needs a new binding rather than reusing an old one.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.ShapeConstraintLayout;

public final class FragmentFaceCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ShapeConstraintLayout takePhoto;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Private and called only by bind once all five lookups have succeeded, so none of these
   * arguments is null.
   */
  private FragmentFaceCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull PreviewView previewView, @NonNull ShapeConstraintLayout takePhoto,
      @NonNull TextView title, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.previewView = previewView;
    this.takePhoto = takePhoto;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params. The false flag keeps the next
    // overload from calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always done with attachToRoot false. When attachToParent is true, the root is
    // added to the parent only after it exists.
    View root = inflater.inflate(R.layout.fragment_face_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceCameraBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order: back, previewView, take_photo, title, tool_bar. Only the first
    // missing one is reported. If both title and tool_bar are absent, the message names title,
    // because the break happens before tool_bar is looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.take_photo;
      ShapeConstraintLayout takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all lookups succeed. A mismatched root
      // type surfaces as ClassCastException, not as the missing-view message.
      return new FragmentFaceCameraBinding((ConstraintLayout) rootView, back, previewView,
          takePhoto, title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
