/*
 * Binds the dialog_logout_tips layout to its cancel image, submit text and FrameLayout root, the
 * last held twice as rootView and rootGroup. The inflate overloads build the view tree and pass it
 * to bind. bind finds cancel_btn, then submit_btn, and throws naming whichever is absent first.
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

public final class DialogLogoutTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final FrameLayout rootGroup;

  @NonNull
  public final TextView submitBtn;

  private DialogLogoutTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull FrameLayout rootGroup, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rootGroup = rootGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Needs no container: passes a null parent and false, so nothing is attached and addView is
    // never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_logout_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      FrameLayout rootGroup = (FrameLayout) rootView;

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogLogoutTipsBinding((FrameLayout) rootView, cancelBtn, rootGroup, submitBtn);
    }
    // Reached only through a break, with id set to the lookup that came back null; a missing
    // submit_btn, for example, gives a message ending in the submit_btn resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
