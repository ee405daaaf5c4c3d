/*
 * Binds the fragment_incode layout to typed fields: a FrameLayout root with back, a
 * VerifyCodeEditText, errGroup, icErr, title and toolBar. Callers either inflate through one of
 * the inflate overloads or hand an existing tree to bind. In both cases the six children are
 * resolved by ID in a fixed order. The result is an immutable holder whose getRoot returns the
 * same FrameLayout that was bound.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.ShapeConstraintLayout;
import com.app.widget.VerifyCodeEditText;

public final class FragmentIncodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final VerifyCodeEditText editCode;

  @NonNull
  public final ShapeConstraintLayout errGroup;

  @NonNull
  public final ImageView icErr;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  /**
   * Only bind constructs instances, and it passes the children in the same order it looked them
   * up.
   */
  private FragmentIncodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull VerifyCodeEditText editCode, @NonNull ShapeConstraintLayout errGroup,
      @NonNull ImageView icErr, @NonNull TextView title, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.editCode = editCode;
    this.errGroup = errGroup;
    this.icErr = icErr;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. Passing true instead would reach parent.addView
    // with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The parent only provides layout params, and
    // the explicit addView below runs only for a true attachToParent.
    View root = inflater.inflate(R.layout.fragment_incode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncodeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if err_group and ic_err are both missing, back and edit_code are found first
    // and the exception names err_group alone.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.edit_code;
      VerifyCodeEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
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

      // The FrameLayout cast runs after all six children are found. A root of another type throws
      // ClassCastException here.
      return new FragmentIncodeBinding((FrameLayout) rootView, back, editCode, errGroup, icErr,
          title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
