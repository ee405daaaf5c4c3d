/*
 * Binds the item_subscribe layout, whose root is a ShapeConstraintLayout holding five required
 * children. inflate builds the tree, adds it to a parent if asked, and passes the root to bind.
 * bind finds each child by id and constructs the binding only when none is missing. getRoot
 * returns the same ShapeConstraintLayout the binding was built from.
 */
package com.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.product.R;
import com.app.widget.ShapeConstraintLayout;
import com.app.widget.ShapeTextView;

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView details;

  @NonNull
  public final ShapeTextView subscribe;

  @NonNull
  public final TextView type;

  private ItemSubscribeBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView cardName, @NonNull TextView desc, @NonNull TextView details,
      @NonNull ShapeTextView subscribe, @NonNull TextView type) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.desc = desc;
    this.details = details;
    this.subscribe = subscribe;
    this.type = type;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so layout params declared on the root are
    // not applied from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens through addView only when
    // attachToParent is true, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is cardName, desc, details, subscribe, type. A tree missing both details and
    // type reports details, since the search stops at the first null.
    missingId: {
      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.subscribe;
      ShapeTextView subscribe = ViewBindings.findChildViewById(rootView, id);
      if (subscribe == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root cast fails if the tree was inflated from a layout whose root is not a
      // ShapeConstraintLayout.
      return new ItemSubscribeBinding((ShapeConstraintLayout) rootView, cardName, desc, details,
          subscribe, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
