/*
 * Wraps the dialog_err layout, holding its message text, shaped error group, error icon and root
 * frame as final fields. Inflation goes through bind, which checks content, err_group and ic_err
 * in that order and stops at the first absent one. The root must be a FrameLayout, or the casts
 * throw ClassCastException.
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

public final class DialogErrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ShapeConstraintLayout errGroup;

  @NonNull
  public final ImageView icErr;

  /**
   * Alias of rootView, not a separate child; no lookup is done for it, so it can never be reported
   * missing.
   */
  @NonNull
  public final FrameLayout rootGroup;

  private DialogErrBinding(@NonNull FrameLayout rootView, @NonNull TextView content,
      @NonNull ShapeConstraintLayout errGroup, @NonNull ImageView icErr,
      @NonNull FrameLayout rootGroup) {
    this.rootView = rootView;
    this.content = content;
    this.errGroup = errGroup;
    this.icErr = icErr;
    this.rootGroup = rootGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so the root is added once, by the
    // addView below; a given parent is still used to create the root's layout params.
    View root = inflater.inflate(R.layout.dialog_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.err_group;
      ShapeConstraintLayout errGroup = ViewBindings.findChildViewById(rootView, id);
      if (errGroup == null) {
        break missingId;
      }

      id = R.id.ic_err;
      ImageView icErr = ViewBindings.findChildViewById(rootView, id);
      if (icErr == null) {
        break missingId;
      }

      FrameLayout rootGroup = (FrameLayout) rootView;

      return new DialogErrBinding((FrameLayout) rootView, content, errGroup, icErr, rootGroup);
    }
    // id still holds the last one tried: if content and err_group are found but ic_err is not, the
    // message names ic_err.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
