/*
 * Holds the views of the dialog_logoff_tips layout: a cancel image, exit and submit texts, and the
 * FrameLayout root, exposed both as rootView and rootGroup. bind looks up cancel_btn, exit_btn and
 * submit_btn in that order, aliases the root between the second and third, and throws on the first
 * id not found. Both inflate overloads end in bind.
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

public final class DialogLogoffTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final TextView exitBtn;

  /**
   * Set from the same cast as rootView, so both fields always refer to one view.
   */
  @NonNull
  public final FrameLayout rootGroup;

  @NonNull
  public final TextView submitBtn;

  private DialogLogoffTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull TextView exitBtn, @NonNull FrameLayout rootGroup, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.rootGroup = rootGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoffTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoffTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here regardless of the argument, so the root is added to the parent at most once, by
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_logoff_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoffTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      TextView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      // Placed mid-sequence, this cast runs before submit_btn is checked, so a non-FrameLayout
      // root throws ClassCastException even when submit_btn is also missing.
      FrameLayout rootGroup = (FrameLayout) rootView;

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogLogoffTipsBinding((FrameLayout) rootView, cancelBtn, exitBtn, rootGroup,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
