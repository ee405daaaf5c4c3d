/*
 * Gives typed access to the dialog_invite_code layout under a FrameLayout root: a close image, a
 * VerifyCodeEditText for entering the code and a tips text. bind resolves them by id in that order
 * and either returns a complete binding or throws, naming the first id it could not find. The
 * inflate overloads only create the view tree and delegate to bind.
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
import com.app.widget.VerifyCodeEditText;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final VerifyCodeEditText editCode;

  @NonNull
  public final TextView tipsBtn;

  private DialogInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull VerifyCodeEditText editCode, @NonNull TextView tipsBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editCode = editCode;
    this.tipsBtn = tipsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // The generic lookup types its result by this variable, so a view of another class under
      // edit_code fails with ClassCastException at this assignment rather than with the
      // missing-view message.
      VerifyCodeEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.tips_btn;
      TextView tipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsBtn == null) {
        break missingId;
      }

      return new DialogInviteCodeBinding((FrameLayout) rootView, closeBtn, editCode, tipsBtn);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
