/*
 * Binds the microphone and storage permission dialog layout, rooted in a FrameLayout, to its
 * views. These are a description, an exit button, two titles, a storage description, and an allow
 * text plus setting container for both microphone and storage. Both inflate overloads end in bind,
 * which resolves nine children by id one after another and creates the binding only when none is
 * missing. The first null lookup stops the search and its id is reported in a
 * NullPointerException, so later views are never examined.
 */
package com.app.ai.databinding;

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

import com.app.ai.R;
import com.app.widget.ShapeConstraintLayout;

public final class DialogPermissionMicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView micTitle;

  @NonNull
  public final TextView storageTitle;

  @NonNull
  public final TextView storageTitleDesc;

  @NonNull
  public final TextView toMicAllow;

  @NonNull
  public final ShapeConstraintLayout toMicSetting;

  @NonNull
  public final TextView toStorageAllow;

  @NonNull
  public final ShapeConstraintLayout toStorageSetting;

  private DialogPermissionMicBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull ImageView exitBtn, @NonNull TextView micTitle, @NonNull TextView storageTitle,
      @NonNull TextView storageTitleDesc, @NonNull TextView toMicAllow,
      @NonNull ShapeConstraintLayout toMicSetting, @NonNull TextView toStorageAllow,
      @NonNull ShapeConstraintLayout toStorageSetting) {
    this.rootView = rootView;
    this.desc = desc;
    this.exitBtn = exitBtn;
    this.micTitle = micTitle;
    this.storageTitle = storageTitle;
    this.storageTitleDesc = storageTitleDesc;
    this.toMicAllow = toMicAllow;
    this.toMicSetting = toMicSetting;
    this.toStorageAllow = toStorageAllow;
    this.toStorageSetting = toStorageSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionMicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout attributes are not resolved against a
    // container here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, lends its layout params to the root; attaching is left to the explicit
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionMicBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      // Checks run in declaration order from desc to to_storage_setting; with both mic_title and
      // to_mic_allow missing, the message names mic_title.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.mic_title;
      TextView micTitle = ViewBindings.findChildViewById(rootView, id);
      if (micTitle == null) {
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

      id = R.id.to_mic_allow;
      TextView toMicAllow = ViewBindings.findChildViewById(rootView, id);
      if (toMicAllow == null) {
        break missingId;
      }

      id = R.id.to_mic_setting;
      // The generic lookup is typed by this assignment. A view with this id that is not a
      // ShapeConstraintLayout would therefore fail with ClassCastException, not with the
      // missing-view error.
      ShapeConstraintLayout toMicSetting = ViewBindings.findChildViewById(rootView, id);
      if (toMicSetting == null) {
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

      // All nine children were found non-null by this point, matching the constructor's @NonNull
      // contract; only the root cast can still throw.
      return new DialogPermissionMicBinding((FrameLayout) rootView, desc, exitBtn, micTitle,
          storageTitle, storageTitleDesc, toMicAllow, toMicSetting, toStorageAllow,
          toStorageSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
