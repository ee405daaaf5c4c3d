/*
 * Wraps the inflated word-tips dialog layout, whose root is a FrameLayout, with typed references
 * to its cancel, exit and submit buttons and its switch. Callers get an instance from either
 * inflate overload, which inflates the layout and hands the root to bind. They can also call bind
 * directly on a root that is already inflated. bind looks up each child by id and throws as soon
 * as one is absent.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;

public final class DialogAssistantWordTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final Switch switchBtn;

  private DialogAssistantWordTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelBtn,
      @NonNull ImageView exitBtn, @NonNull TextView submitBtn, @NonNull Switch switchBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.submitBtn = submitBtn;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistantWordTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistantWordTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for its layout params but never lets the inflater attach; attaching happens
    // below and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_assistant_word_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistantWordTipsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // Views are looked up in this order, so when several are missing only the first one's id is
      // reported.
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      Switch switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      return new DialogAssistantWordTipsBinding((FrameLayout) rootView, cancelBtn, exitBtn,
          submitBtn, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
