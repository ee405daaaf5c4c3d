/*
 * Binds the fragment_privacy layout: a ConstraintLayout root holding cancel and confirm buttons of
 * type ShapeLinearLayout and a TextView for the privacy text. inflate always ends in bind, which
 * resolves the three views in a fixed order; the private constructor is reached only once all
 * three are found, so every public field is non-null.
 */
package com.app.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.app.widget.ShapeLinearLayout;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout btnCancel;

  @NonNull
  public final ShapeLinearLayout btnConfirm;

  @NonNull
  public final TextView privacyContent;

  private FragmentPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout btnCancel, @NonNull ShapeLinearLayout btnConfirm,
      @NonNull TextView privacyContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.privacyContent = privacyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cancel, confirm, then content; the first one that returns null breaks out, so
    // later IDs are never searched and the error names only that first missing view.
    missingId: {
      id = R.id.btn_cancel;
      ShapeLinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ShapeLinearLayout btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.privacy_content;
      TextView privacyContent = ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the missing-ID error.
      return new FragmentPrivacyBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          privacyContent);
    }
    // For example, if btn_cancel exists but btn_confirm does not, id still equals R.id.btn_confirm
    // here, and getResourceName turns it into the full package:id/btn_confirm name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
