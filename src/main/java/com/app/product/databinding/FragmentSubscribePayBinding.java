/*
 * Binds the fragment_subscribe_pay layout, rooted in a ConstraintLayout, to fourteen typed child
 * fields. inflate builds the tree from the layout resource and hands the root to bind. bind
 * resolves each child id in a fixed order and calls the private constructor only when all fourteen
 * lookups returned a view. A layout missing any of these ids cannot be bound: the first absent id
 * in lookup order is turned into its resource name and thrown in a NullPointerException. The
 * fields are final and assigned once in the constructor, so they keep pointing at the same views
 * for the binding's lifetime.
 */
package com.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.product.R;
import com.app.widget.ShapeConstraintLayout;

public final class FragmentSubscribePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout aliPay;

  @NonNull
  public final ImageView aliPayIcon;

  @NonNull
  public final TextView aliPayTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView content;

  /**
   * Typed as CardView, so the view with id pay_card must be a CardView or a subclass. Otherwise
   * the generic lookup fails with a ClassCastException when its result is assigned.
   */
  @NonNull
  public final CardView payCard;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView programme;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final ShapeConstraintLayout wxPay;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final TextView wxPayTitle;

  private FragmentSubscribePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout aliPay, @NonNull ImageView aliPayIcon,
      @NonNull TextView aliPayTitle, @NonNull ImageView back, @NonNull TextView content,
      @NonNull CardView payCard, @NonNull TextView price, @NonNull TextView programme,
      @NonNull TextView time, @NonNull TextView title, @NonNull LinearLayout toolBar,
      @NonNull ShapeConstraintLayout wxPay, @NonNull ImageView wxPayIcon,
      @NonNull TextView wxPayTitle) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayIcon = aliPayIcon;
    this.aliPayTitle = aliPayTitle;
    this.back = back;
    this.content = content;
    this.payCard = payCard;
    this.price = price;
    this.programme = programme;
    this.time = time;
    this.title = title;
    this.toolBar = toolBar;
    this.wxPay = wxPay;
    this.wxPayIcon = wxPayIcon;
    this.wxPayTitle = wxPayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscribePayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscribePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // leaves attaching to the explicit step below. If attachToParent is true and parent is null,
    // that step throws.
    View root = inflater.inflate(R.layout.fragment_subscribe_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscribePayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The fourteen lookups run in declaration order. If, say, price and wxPayIcon are both
    // missing, the search stops at price, the seventh lookup, and only its name is reported.
    missingId: {
      id = R.id.ali_pay;
      ShapeConstraintLayout aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_icon;
      ImageView aliPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliPayIcon == null) {
        break missingId;
      }

      id = R.id.ali_pay_title;
      TextView aliPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (aliPayTitle == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pay_card;
      CardView payCard = ViewBindings.findChildViewById(rootView, id);
      if (payCard == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.programme;
      TextView programme = ViewBindings.findChildViewById(rootView, id);
      if (programme == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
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

      id = R.id.wx_pay;
      ShapeConstraintLayout wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_icon;
      ImageView wxPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay_title;
      TextView wxPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (wxPayTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen views were found. The cast also requires the root itself to
      // be a ConstraintLayout.
      return new FragmentSubscribePayBinding((ConstraintLayout) rootView, aliPay, aliPayIcon,
          aliPayTitle, back, content, payCard, price, programme, time, title, toolBar, wxPay,
          wxPayIcon, wxPayTitle);
    }
    // Runs only after a break. id holds the resource id whose lookup returned null, and
    // getResourceName gives it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
