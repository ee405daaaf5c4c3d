/*
 * Holds typed final references to the views of the fragment_assistant_answer_history layout,
 * rooted in a LinearLayout. The inflate overloads inflate that layout and delegate to bind, which
 * also works on a root the caller already has. bind walks the required ids in a fixed order, and
 * the first id it cannot find becomes a NullPointerException, so an instance exists only when
 * every view, the emptyGroup container included, was found.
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

public final class FragmentAssistantAnswerHistoryBinding implements ViewBinding {
  /**
   * The bound root; bind also stores this same LinearLayout in rootGroup.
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
  public final LinearLayout emptyGroup;

  /**
   * Taken by casting the root, not by lookup, because findChildViewById never matches the root
   * view itself.
   */
  @NonNull
  public final LinearLayout rootGroup;

  @NonNull
  public final ConstraintLayout toolBar;

  /**
   * Reached only from bind after all lookups succeed; it stores the references without checks.
   */
  private FragmentAssistantAnswerHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView chatList, @NonNull TextView chatTitle,
      @NonNull LinearLayout emptyGroup, @NonNull LinearLayout rootGroup,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.chatList = chatList;
    this.chatTitle = chatTitle;
    this.emptyGroup = emptyGroup;
    this.rootGroup = rootGroup;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached so bind gets the layout's own root; it is attached by hand
   * afterwards, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentAssistantAnswerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assistant_answer_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantAnswerHistoryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Since id is assigned ahead of every search, at a break it holds the failed view; e.g. with
    // empty_group missing, three lookups pass and the message names empty_group.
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

      id = R.id.empty_group;
      LinearLayout emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout, but only after the four
      // lookups above have passed.
      LinearLayout rootGroup = (LinearLayout) rootView;

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAssistantAnswerHistoryBinding((LinearLayout) rootView, back, chatList,
          chatTitle, emptyGroup, rootGroup, toolBar);
    }
    // The message carries the resource name, not the raw integer, so the failing view can be
    // identified from a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
