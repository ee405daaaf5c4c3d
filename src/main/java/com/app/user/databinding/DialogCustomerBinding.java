/*
 * Ties the dialog_customer layout to typed fields, so callers reach its close image and root frame
 * without their own id lookups. Both inflate overloads lead into bind, which resolves the child
 * views and builds the immutable holder. getRoot hands back the inflated top view.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;

public final class DialogCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Same object as rootView, exposed publicly; bind fills both from the one cast of the root view.
   */
  @NonNull
  public final FrameLayout rootGroup;

  private DialogCustomerBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull FrameLayout rootGroup) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.rootGroup = rootGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the inflater create the root's layout
    // params from it. Attaching is done just below, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      FrameLayout rootGroup = (FrameLayout) rootView;

      return new DialogCustomerBinding((FrameLayout) rootView, cancelBtn, rootGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
