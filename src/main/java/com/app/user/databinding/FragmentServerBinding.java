/*
 * Gives typed access to the views of the fragment_server layout. Both inflate overloads inflate
 * that layout and then hand its root to bind. bind finds each required child by id, and it builds
 * the binding only when all nine are present. If one is absent, it throws a NullPointerException
 * that names the first missing id. The fields are final and set once by the private constructor,
 * so a binding always refers to the same views it was built with.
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

public final class FragmentServerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout customer;

  @NonNull
  public final ImageView iconCustomer;

  @NonNull
  public final ImageView iconLogoff;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final RelativeLayout logoff;

  @NonNull
  public final RelativeLayout report;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private FragmentServerBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout customer, @NonNull ImageView iconCustomer,
      @NonNull ImageView iconLogoff, @NonNull ImageView iconReport, @NonNull RelativeLayout logoff,
      @NonNull RelativeLayout report, @NonNull TextView title, @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.customer = customer;
    this.iconCustomer = iconCustomer;
    this.iconLogoff = iconLogoff;
    this.iconReport = iconReport;
    this.logoff = logoff;
    this.report = report;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout is inflated without a container to measure it against, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the call returns the layout's own root
    // rather than the parent. The root is then added by hand, and bind receives the root either
    // way.
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    if (attachToParent) {
      // A caller that asks to attach must supply a non-null parent, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed.
    // Lookups run in field order, so the first absent view is the one reported. For example, if
    // back is found but customer is not, the message names customer.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.customer;
      RelativeLayout customer = ViewBindings.findChildViewById(rootView, id);
      if (customer == null) {
        break missingId;
      }

      id = R.id.icon_customer;
      ImageView iconCustomer = ViewBindings.findChildViewById(rootView, id);
      if (iconCustomer == null) {
        break missingId;
      }

      id = R.id.icon_logoff;
      ImageView iconLogoff = ViewBindings.findChildViewById(rootView, id);
      if (iconLogoff == null) {
        break missingId;
      }

      id = R.id.icon_report;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.logoff;
      RelativeLayout logoff = ViewBindings.findChildViewById(rootView, id);
      if (logoff == null) {
        break missingId;
      }

      id = R.id.report;
      RelativeLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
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

      // The root must itself be a FrameLayout, or this cast throws a ClassCastException even when
      // every child was found.
      return new FragmentServerBinding((FrameLayout) rootView, back, customer, iconCustomer,
          iconLogoff, iconReport, logoff, report, title, toolBar);
    }
    // getResourceName yields the full package:type/entry form, which makes the error readable
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
