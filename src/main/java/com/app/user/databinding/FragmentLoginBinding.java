/*
 * Binds the fragment_login layout to typed fields: a ConstraintLayout root and sixteen views,
 * including the phone and code inputs, buttons, a checkbox group and agreement links. The inflate
 * overloads create the tree and pass it to bind. bind resolves fifteen children by ID and takes
 * rlTop from the root itself. Because rlTop and getRoot return the same object, it is never looked
 * up among the children. A binding either holds every view or is never created.
 */
package com.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.user.R;
import com.app.widget.PhoneEditText;
import com.app.widget.ShapeTextView;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkImg;

  @NonNull
  public final FrameLayout checkbox;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView codeBtn;

  @NonNull
  public final RelativeLayout codeGroup;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ShapeTextView loginBtn;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PhoneEditText phone;

  @NonNull
  public final RelativeLayout phoneGroup;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final ShapeTextView redTips;

  /**
   * Holds the same object as rootView. findChildViewById only searches beneath the view it is
   * given, so a lookup by the root's own ID would come back null and throw.
   */
  @NonNull
  public final ConstraintLayout rlTop;

  @NonNull
  public final TextView split;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private. bind supplies all arguments after checking them, with rlTop and rootView being one
   * object.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkImg,
      @NonNull FrameLayout checkbox, @NonNull EditText code, @NonNull TextView codeBtn,
      @NonNull RelativeLayout codeGroup, @NonNull ImageView delete,
      @NonNull ShapeTextView loginBtn, @NonNull TextView loginTitle, @NonNull ImageView logo,
      @NonNull PhoneEditText phone, @NonNull RelativeLayout phoneGroup,
      @NonNull TextView privacyPolicy, @NonNull ShapeTextView redTips,
      @NonNull ConstraintLayout rlTop, @NonNull TextView split, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.checkImg = checkImg;
    this.checkbox = checkbox;
    this.code = code;
    this.codeBtn = codeBtn;
    this.codeGroup = codeGroup;
    this.delete = delete;
    this.loginBtn = loginBtn;
    this.loginTitle = loginTitle;
    this.logo = logo;
    this.phone = phone;
    this.phoneGroup = phoneGroup;
    this.privacyPolicy = privacyPolicy;
    this.redTips = redTips;
    this.rlTop = rlTop;
    this.split = split;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false together. With a true flag, the other overload would call addView on
    // null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes layout params, and adding it to
    // the parent happens afterwards if requested.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups before the root cast run in field order, each setting id first. If both
    // phone and code are missing, the message names code, because code is checked earlier and
    // breaks out before phone is reached.
    missingId: {
      id = R.id.check_img;
      ImageView checkImg = ViewBindings.findChildViewById(rootView, id);
      if (checkImg == null) {
        break missingId;
      }

      id = R.id.checkbox;
      FrameLayout checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.code_btn;
      TextView codeBtn = ViewBindings.findChildViewById(rootView, id);
      if (codeBtn == null) {
        break missingId;
      }

      id = R.id.code_group;
      RelativeLayout codeGroup = ViewBindings.findChildViewById(rootView, id);
      if (codeGroup == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.login_btn;
      ShapeTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.phone;
      PhoneEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_group;
      RelativeLayout phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.red_tips;
      ShapeTextView redTips = ViewBindings.findChildViewById(rootView, id);
      if (redTips == null) {
        break missingId;
      }

      // rl_top is the root view of this layout
      ConstraintLayout rlTop = (ConstraintLayout) rootView;

      // This lookup comes after the root cast. If the root is not a ConstraintLayout,
      // ClassCastException is thrown before split or user_agreement is checked, so a missing split
      // in such a layout is never reported.
      id = R.id.split;
      TextView split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlTop. getRoot() and rlTop
      // therefore always refer to the same view.
      return new FragmentLoginBinding((ConstraintLayout) rootView, checkImg, checkbox, code,
          codeBtn, codeGroup, delete, loginBtn, loginTitle, logo, phone, phoneGroup, privacyPolicy,
          redTips, rlTop, split, userAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
