/*
 * Binds the nav_header layout to typed references. An inflate overload builds the tree, then bind
 * finds eight required children by id and passes them, with the LinearLayout root, to the private
 * constructor. The resulting object only holds these final references, so each inflated header has
 * its own binding and no state is shared between instances.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeConstraintLayout;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout headerGroup;

  @NonNull
  public final LinearLayout logoutItem;

  @NonNull
  public final ImageView meAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout serverItem;

  @NonNull
  public final LinearLayout subscribeItem;

  @NonNull
  public final ConstraintLayout userAccount;

  /**
   * Reached only from bind once all eight lookups succeeded, so every public field is non-null.
   */
  private NavHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout headerGroup, @NonNull LinearLayout logoutItem,
      @NonNull ImageView meAvatar, @NonNull TextView nickName, @NonNull TextView phoneNumber,
      @NonNull LinearLayout serverItem, @NonNull LinearLayout subscribeItem,
      @NonNull ConstraintLayout userAccount) {
    this.rootView = rootView;
    this.headerGroup = headerGroup;
    this.logoutItem = logoutItem;
    this.meAvatar = meAvatar;
    this.nickName = nickName;
    this.phoneNumber = phoneNumber;
    this.serverItem = serverItem;
    this.subscribeItem = subscribeItem;
    this.userAccount = userAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false so that the returned view is the layout root, not the
    // parent. The parent still supplies LayoutParams for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    // A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    // Lookups run in the order header_group, logout_item, me_avatar, nick_name, phone_number,
    // server_item, subscribe_item, user_account. For example, with phone_number absent, id holds
    // R.id.phone_number at the break, the message names it, and the last three views are not
    // searched.
    missingId: {
      id = R.id.header_group;
      ShapeConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.logout_item;
      LinearLayout logoutItem = ViewBindings.findChildViewById(rootView, id);
      if (logoutItem == null) {
        break missingId;
      }

      // ItemChatBinding looks up the same me_avatar id. The search is confined to this root's
      // tree, so a header view and a chat item view with that id never resolve to each other.
      id = R.id.me_avatar;
      ImageView meAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meAvatar == null) {
        break missingId;
      }

      id = R.id.nick_name;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.server_item;
      LinearLayout serverItem = ViewBindings.findChildViewById(rootView, id);
      if (serverItem == null) {
        break missingId;
      }

      id = R.id.subscribe_item;
      LinearLayout subscribeItem = ViewBindings.findChildViewById(rootView, id);
      if (subscribeItem == null) {
        break missingId;
      }

      id = R.id.user_account;
      ConstraintLayout userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found. A layout whose root
      // element has another type throws a ClassCastException here rather than the missing-view
      // exception.
      return new NavHeaderBinding((LinearLayout) rootView, headerGroup, logoutItem, meAvatar,
          nickName, phoneNumber, serverItem, subscribeItem, userAccount);
    }
    // The numeric id is turned into its package:type/entry name so the exception message
    // identifies which of the eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
