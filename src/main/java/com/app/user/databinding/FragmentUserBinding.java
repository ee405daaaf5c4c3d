/*
 * Gives typed access to twelve views of the fragment_user layout, plus its root FrameLayout.
 * inflate inflates that layout, optionally adds it to a parent, and then always goes through bind.
 * bind looks up every child by id in a fixed order and builds the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first id it could not find. The public
 * fields are final, so callers read the views directly and cannot swap them.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout agreementItem;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView code;

  @NonNull
  public final RelativeLayout codeItem;

  @NonNull
  public final ImageView codeMore;

  @NonNull
  public final RelativeLayout headerGroup;

  @NonNull
  public final ImageView itemHeader;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout policyItem;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private FragmentUserBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout agreementItem,
      @NonNull ImageView back, @NonNull TextView code, @NonNull RelativeLayout codeItem,
      @NonNull ImageView codeMore, @NonNull RelativeLayout headerGroup,
      @NonNull ImageView itemHeader, @NonNull ImageView itemMore, @NonNull TextView itemTitle,
      @NonNull RelativeLayout policyItem, @NonNull TextView title,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.agreementItem = agreementItem;
    this.back = back;
    this.code = code;
    this.codeItem = codeItem;
    this.codeMore = codeMore;
    this.headerGroup = headerGroup;
    this.itemHeader = itemHeader;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
    this.policyItem = policyItem;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attachment, leaving the caller to place getRoot in
    // a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. That root is
    // what bind needs; had it attached, the inflater would have returned the parent instead.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // When attachToParent is true, parent has to be non-null; a null parent here raises a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The label lets any of the twelve lookups jump straight to the error path. The local id is
    // reassigned before each lookup, so at the jump it names exactly the view that was null. For
    // instance, a missing code_more leaves id as R.id.code_more even though earlier lookups
    // succeeded.
    missingId: {
      id = R.id.agreement_item;
      RelativeLayout agreementItem = ViewBindings.findChildViewById(rootView, id);
      if (agreementItem == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_item;
      RelativeLayout codeItem = ViewBindings.findChildViewById(rootView, id);
      if (codeItem == null) {
        break missingId;
      }

      id = R.id.code_more;
      ImageView codeMore = ViewBindings.findChildViewById(rootView, id);
      if (codeMore == null) {
        break missingId;
      }

      id = R.id.header_group;
      RelativeLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.item_header;
      ImageView itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = ViewBindings.findChildViewById(rootView, id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.policy_item;
      RelativeLayout policyItem = ViewBindings.findChildViewById(rootView, id);
      if (policyItem == null) {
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

      // The binding is built only after all twelve lookups succeed. The cast requires the layout
      // root to be a FrameLayout.
      return new FragmentUserBinding((FrameLayout) rootView, agreementItem, back, code, codeItem,
          codeMore, headerGroup, itemHeader, itemMore, itemTitle, policyItem, title, toolBar);
    }
    // The numeric id is converted to its resource name so that the message reads as
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
