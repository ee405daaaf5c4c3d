/*
 * Binds the web-page layout to typed fields: a LinearLayout root with a toolbar, back button,
 * title, progress bar and WebView. Inflate builds the layout and hands its root to bind. Bind
 * looks up each child by id and constructs the binding only if every one of them is found.
 */
package com.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.common.R;

public final class FragemtnWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootWeb;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final WebView webView;

  private FragemtnWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rootWeb, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.progressBar = progressBar;
    this.rootWeb = rootWeb;
    this.title = title;
    this.toolBar = toolBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragemtnWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragemtnWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root LinearLayout, which bind casts.
    // The optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragemtn_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemtnWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and id is overwritten before each one. The first view not
    // found breaks out, so only that id is named in the exception.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootWeb is the root view itself, not a child, so it needs no lookup or null check. The
      // binding exposes this same object through both rootWeb and getRoot.
      LinearLayout rootWeb = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragemtnWebviewBinding((LinearLayout) rootView, back, progressBar, rootWeb, title,
          toolBar, webView);
    }
    // getResourceName turns the failed id into its resource name. For example, a missing web view
    // is reported by the name for web_view rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
