/*
 * Wraps the views of the fragment_assistant_answer layout, whose root is a LinearLayout, in typed
 * final fields. Both inflate methods inflate the layout and hand its root to bind. bind looks up
 * each required child in a fixed order and throws on the first one it cannot find, so the private
 * constructor only ever receives non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;

public final class FragmentAssistantAnswerBinding implements ViewBinding {
  /**
   * Same object as rootGroup; bind casts the root for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ImageView history;

  /**
   * Not found by id: bind fills this by casting the root, since findChildViewById searches only
   * below the root.
   */
  @NonNull
  public final LinearLayout rootGroup;

  @NonNull
  public final ConstraintLayout toolBar;

  private FragmentAssistantAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView chatList, @NonNull TextView chatTitle, @NonNull ImageView history,
      @NonNull LinearLayout rootGroup, @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.history = history;
    this.rootGroup = rootGroup;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false gives the root layout params from it while still
   * returning the root itself; a true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static FragmentAssistantAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistant_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantAnswerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // id is set before each search, so a break leaves it on the failed view; e.g. with history
    // absent, the back, chat_list and chat_title lookups pass and the message names history.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the four lookups
      // above.
      LinearLayout rootGroup = (LinearLayout) rootView;

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAssistantAnswerBinding((LinearLayout) rootView, back, chatList, chatTitle,
          history, rootGroup, toolBar);
    }
    // Converts the failed id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
