/*
 * Holds typed references to the chat-history dialog's views: a cancel button, title and toolbar, a
 * content container with a RecyclerView of history entries, and an empty-state group with its
 * image. inflate delegates to bind, which requires all seven looked-up children and throws naming
 * the first absent id. rootView and rootGroup end up pointing at the same ConstraintLayout.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeLinearLayout;
import com.app.widget.ShapeTextView;

public final class DialogChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView cancelBtn;

  @NonNull
  public final ShapeLinearLayout contentGroup;

  @NonNull
  public final LinearLayout emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final ConstraintLayout rootGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout toolBar;

  private DialogChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView cancelBtn, @NonNull ShapeLinearLayout contentGroup,
      @NonNull LinearLayout emptyGroup, @NonNull ImageView emptyImg,
      @NonNull RecyclerView historyList, @NonNull ConstraintLayout rootGroup,
      @NonNull TextView title, @NonNull FrameLayout toolBar) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.historyList = historyList;
    this.rootGroup = rootGroup;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same tree as attaching
    // during inflation. It also keeps the returned root pointing at the inflated layout rather
    // than at parent.
    View root = inflater.inflate(R.layout.dialog_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with that view's id left in id.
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

      id = R.id.empty_group;
      LinearLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      // rootGroup is taken from rootView itself rather than looked up, so it needs no missing-view
      // check and is the same object as the root passed to the constructor.
      ConstraintLayout rootGroup = (ConstraintLayout) rootView;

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

      // The earlier cast for rootGroup already required a ConstraintLayout root, so this second
      // cast of the same view cannot fail.
      return new DialogChatHistoryBinding((ConstraintLayout) rootView, cancelBtn, contentGroup,
          emptyGroup, emptyImg, historyList, rootGroup, title, toolBar);
    }
    // The message embeds the resource name of the first id that failed; a missing history list,
    // for example, yields a message ending in id/history_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
