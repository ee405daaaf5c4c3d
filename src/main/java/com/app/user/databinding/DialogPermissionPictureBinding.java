/*
 * Exposes the views of the dialog_permission_picture layout as eight final fields: a camera title,
 * a storage title and its description, two allow texts, two ShapeConstraintLayout setting groups
 * and an exit image. Construction goes through bind only; the inflate overloads create the
 * FrameLayout-rooted tree and hand it over. bind resolves the eight children in a fixed order and
 * aborts on the first miss, so a binding exists only when every field is non-null.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.ShapeConstraintLayout;

public final class DialogPermissionPictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cameraTitle;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView storageTitleDesc;

  @NonNull
  public final TextView toCameraAllow;

  @NonNull
  public final ShapeConstraintLayout toCameraSetting;

  @NonNull
  public final TextView toStorageAllow;

  @NonNull
  public final ShapeConstraintLayout toStorageSetting;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument is
   * non-null.
   */
  private DialogPermissionPictureBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cameraTitle, @NonNull ImageView exitBtn, @NonNull TextView storageTitle,
      @NonNull TextView storageTitleDesc, @NonNull TextView toCameraAllow,
      @NonNull ShapeConstraintLayout toCameraSetting, @NonNull TextView toStorageAllow,
      @NonNull ShapeConstraintLayout toStorageSetting) {
    this.rootView = rootView;
    this.cameraTitle = cameraTitle;
    this.exitBtn = exitBtn;
    this.storageTitle = storageTitle;
    this.storageTitleDesc = storageTitleDesc;
    this.toCameraAllow = toCameraAllow;
    this.toCameraSetting = toCameraSetting;
    this.toStorageAllow = toStorageAllow;
    this.toStorageSetting = toStorageSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used to create the root's layout params, even though attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.dialog_permission_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionPictureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checked in the order camera_title, exit_btn, storage_title, storage_title_desc,
    // to_camera_allow, to_camera_setting, to_storage_allow, to_storage_setting. If storage_title
    // and to_camera_allow are both absent, only storage_title is reported.
    missingId: {
      id = R.id.camera_title;
      TextView cameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraTitle == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.storage_title;
      TextView storageTitle = ViewBindings.findChildViewById(rootView, id);
      if (storageTitle == null) {
        break missingId;
      }

      id = R.id.storage_title_desc;
      TextView storageTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (storageTitleDesc == null) {
        break missingId;
      }

      id = R.id.to_camera_allow;
      TextView toCameraAllow = ViewBindings.findChildViewById(rootView, id);
      if (toCameraAllow == null) {
        break missingId;
      }

      id = R.id.to_camera_setting;
      // The generic lookup returns the view typed to this variable, so a view of another class
      // under this id throws ClassCastException here rather than reaching the missing-view
      // message.
      ShapeConstraintLayout toCameraSetting = ViewBindings.findChildViewById(rootView, id);
      if (toCameraSetting == null) {
        break missingId;
      }

      id = R.id.to_storage_allow;
      TextView toStorageAllow = ViewBindings.findChildViewById(rootView, id);
      if (toStorageAllow == null) {
        break missingId;
      }

      id = R.id.to_storage_setting;
      ShapeConstraintLayout toStorageSetting = ViewBindings.findChildViewById(rootView, id);
      if (toStorageSetting == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups, so a missing child is reported before a
      // wrong root class is.
      return new DialogPermissionPictureBinding((FrameLayout) rootView, cameraTitle, exitBtn,
          storageTitle, storageTitleDesc, toCameraAllow, toCameraSetting, toStorageAllow,
          toStorageSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
