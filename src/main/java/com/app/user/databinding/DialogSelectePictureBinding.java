/*
 * Binds the dialog_selecte_picture layout to typed fields: a FrameLayout root holding camera,
 * cancelButton and gallery. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each child by ID and constructs the instance, and it can also wrap a tree inflated
 * elsewhere. All fields are final, so a binding stays tied to the one tree it was built from.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.ShapeTextView;

public final class DialogSelectePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final ShapeTextView cancelButton;

  @NonNull
  public final TextView gallery;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private DialogSelectePictureBinding(@NonNull FrameLayout rootView, @NonNull TextView camera,
      @NonNull ShapeTextView cancelButton, @NonNull TextView gallery) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancelButton = cancelButton;
    this.gallery = gallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container. attachToParent must stay
    // false here, since a true flag with a null parent would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. The parent only supplies layout params, and the view is
    // added afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selecte_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectePictureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first child not found breaks out with id still holding its
    // ID, so the exception names only that one. If just gallery is absent, for example, the
    // message ends with a resource name of the form package:id/gallery.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ShapeTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found. A root that is not a
      // FrameLayout throws ClassCastException instead of the missing-view error.
      return new DialogSelectePictureBinding((FrameLayout) rootView, camera, cancelButton,
          gallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
