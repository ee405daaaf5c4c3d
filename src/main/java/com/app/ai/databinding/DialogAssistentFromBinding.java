/*
 * Binds the dialog_assistent_from layout, rooted in a ConstraintLayout, to typed fields for its
 * cancel button, create and history texts, title and toolbar container. Each inflate path ends in
 * bind, which resolves all five children by id in a fixed order. The binding is built only when
 * every child was found.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeTextView;

public final class DialogAssistentFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final TextView create;

  @NonNull
  public final TextView history;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolBar;

  private DialogAssistentFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull TextView create, @NonNull TextView history,
      @NonNull TextView title, @NonNull FrameLayout toolBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.create = create;
    this.history = history;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAssistentFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the root element's layout attributes are not resolved against any
    // container, and the caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAssistentFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added through addView below only when requested;
    // parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.dialog_assistent_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAssistentFromBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.create;
      TextView create = ViewBindings.findChildViewById(rootView, id);
      if (create == null) {
        break missingId;
      }

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of another type
      // makes this throw ClassCastException.
      return new DialogAssistentFromBinding((ConstraintLayout) rootView, cancelBtn, create, history,
          title, toolBar);
    }
    // Turns the numeric id into its resource name, in the package:id/name form, so the exception
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
