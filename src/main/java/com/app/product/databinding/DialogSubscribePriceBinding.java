/*
 * Binds the dialog_subscribe_price layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which finds five required children by id and stores them, with the root, in
 * final fields. bind can also be called on a tree inflated elsewhere, as long as that tree's root
 * is a ConstraintLayout. If any child cannot be found, construction stops with a
 * NullPointerException. The private constructor is called only after every lookup succeeded, so a
 * built binding never holds a null view.
 */
package com.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.product.R;
import com.app.widget.ShapeLinearLayout;
import com.app.widget.ShapeTextView;

public final class DialogSubscribePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final ShapeLinearLayout contentGroup;

  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolBar;

  private DialogSubscribePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull ShapeLinearLayout contentGroup,
      @NonNull RecyclerView priceList, @NonNull TextView title, @NonNull FrameLayout toolBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentGroup = contentGroup;
    this.priceList = priceList;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it, but the attach flag here is always
    // false. Attaching happens below only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_subscribe_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribePriceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      ShapeTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_group;
      ShapeLinearLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.price_list;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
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

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new DialogSubscribePriceBinding((ConstraintLayout) rootView, cancelBtn, contentGroup,
          priceList, title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
