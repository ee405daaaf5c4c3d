/*
 * Binds the gift-tips dialog layout: a ConstraintLayout root with an image cancel button, a card
 * container, a reminder description text and a submit button. Either inflate overload funnels into
 * bind, which looks up four children by id. It builds the binding only if all four are present and
 * otherwise throws with the missing view's resource name. rootGroup is the root view itself.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeLinearLayout;

public final class DialogGiftTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ShapeLinearLayout card;

  @NonNull
  public final TextView giftReminderDesc;

  @NonNull
  public final ConstraintLayout rootGroup;

  @NonNull
  public final TextView submitBtn;

  private DialogGiftTipsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelBtn,
      @NonNull ShapeLinearLayout card, @NonNull TextView giftReminderDesc,
      @NonNull ConstraintLayout rootGroup, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.card = card;
    this.giftReminderDesc = giftReminderDesc;
    this.rootGroup = rootGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_gift_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftTipsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // The search order is cancel_btn, card, gift_reminder_desc, submit_btn; if both card and
      // submit_btn are absent, only card is named.
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card;
      ShapeLinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.gift_reminder_desc;
      TextView giftReminderDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftReminderDesc == null) {
        break missingId;
      }

      // This is a cast of the root rather than a lookup, so it can't trigger the missing-view
      // path. A root that isn't a ConstraintLayout throws ClassCastException here, before
      // submit_btn is checked.
      ConstraintLayout rootGroup = (ConstraintLayout) rootView;

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      return new DialogGiftTipsBinding((ConstraintLayout) rootView, cancelBtn, card, giftReminderDesc,
          rootGroup, submitBtn);
    }
    // Reached only through break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
