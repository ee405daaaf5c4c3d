/*
 * Binds the fragment_splash layout: a ConstraintLayout root with two TextViews (downtime, tvTg),
 * an ImageView (downtimeImg) and a LinearLayout (jumpGroup). Both inflate overloads go through
 * bind, which finds the four views in order and builds the binding only when every one exists;
 * otherwise it throws an error naming the first missing ID.
 */
package com.app.main.databinding;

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

import com.app.main.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downtime;

  @NonNull
  public final ImageView downtimeImg;

  @NonNull
  public final LinearLayout jumpGroup;

  @NonNull
  public final TextView tvTg;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView downtime,
      @NonNull ImageView downtimeImg, @NonNull LinearLayout jumpGroup, @NonNull TextView tvTg) {
    this.rootView = rootView;
    this.downtime = downtime;
    this.downtimeImg = downtimeImg;
    this.jumpGroup = jumpGroup;
    this.tvTg = tvTg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so when a break happens it identifies the view that
    // failed; with all four present the return inside the block is reached and the code after it
    // never runs.
    missingId: {
      id = R.id.downtime;
      TextView downtime = ViewBindings.findChildViewById(rootView, id);
      if (downtime == null) {
        break missingId;
      }

      id = R.id.downtime_img;
      ImageView downtimeImg = ViewBindings.findChildViewById(rootView, id);
      if (downtimeImg == null) {
        break missingId;
      }

      id = R.id.jump_group;
      LinearLayout jumpGroup = ViewBindings.findChildViewById(rootView, id);
      if (jumpGroup == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a view that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-ID error.
      return new FragmentSplashBinding((ConstraintLayout) rootView, downtime, downtimeImg,
          jumpGroup, tvTg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
