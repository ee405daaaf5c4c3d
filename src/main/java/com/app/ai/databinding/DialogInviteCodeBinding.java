/*
 * Gives typed access to the invite-code dialog: a FrameLayout root with a close image, a
 * VerifyCodeEditText for the code and a tips text button. bind resolves the three children by id
 * in order, failing on the first absent one, and reuses the root itself as rootGroup.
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
import com.app.widget.VerifyCodeEditText;

public final class DialogInviteCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final VerifyCodeEditText editCode;

  @NonNull
  public final FrameLayout rootGroup;

  @NonNull
  public final TextView tipsBtn;

  private DialogInviteCodeBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeBtn,
      @NonNull VerifyCodeEditText editCode, @NonNull FrameLayout rootGroup,
      @NonNull TextView tipsBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.editCode = editCode;
    this.rootGroup = rootGroup;
    this.tipsBtn = tipsBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller is responsible for placing getRoot() into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the result is the layout's own root, which bind expects;
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteCodeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.edit_code;
      VerifyCodeEditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      // rootGroup aliases rootView, so this cast also fixes the root type. A layout whose root
      // isn't a FrameLayout fails here with ClassCastException, after close_btn and edit_code were
      // found.
      FrameLayout rootGroup = (FrameLayout) rootView;

      id = R.id.tips_btn;
      TextView tipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (tipsBtn == null) {
        break missingId;
      }

      return new DialogInviteCodeBinding((FrameLayout) rootView, closeBtn, editCode, rootGroup,
          tipsBtn);
    }
    // The resource name gives a readable id in the message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
