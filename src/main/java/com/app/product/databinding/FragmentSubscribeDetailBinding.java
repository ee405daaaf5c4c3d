/*
 * Binds the fragment_subscribe_detail layout, rooted in a FrameLayout, to typed fields. Callers
 * either call inflate, which builds the tree and passes its root to bind, or call bind directly on
 * an existing tree. bind resolves six required children in a fixed order. It constructs the
 * binding only after every lookup succeeded, so each public field is non-null once an instance
 * exists.
 */
package com.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.product.R;

public final class FragmentSubscribeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView subDetailList;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private FragmentSubscribeDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull TextView cardTitle, @NonNull TextView empty, @NonNull RecyclerView subDetailList,
      @NonNull TextView title, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.cardTitle = cardTitle;
    this.empty = empty;
    this.subDetailList = subDetailList;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added with
    // addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_subscribe_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribeDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id still set to the lookup that failed. For example, a tree
    // lacking only empty passes the back and card_title lookups, then breaks with id = R.id.empty,
    // and that name ends up in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.sub_detail_list;
      RecyclerView subDetailList = ViewBindings.findChildViewById(rootView, id);
      if (subDetailList == null) {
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

      // The cast throws ClassCastException when the tree's root is not a FrameLayout, even though
      // every child was found.
      return new FragmentSubscribeDetailBinding((FrameLayout) rootView, back, cardTitle, empty,
          subDetailList, title, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
