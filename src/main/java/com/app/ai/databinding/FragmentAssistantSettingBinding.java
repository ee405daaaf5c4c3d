/*
 * Holds typed references to the views of the fragment_assistant_setting layout: assistant and
 * preset page containers with their text labels, a switch control, a chat title, a submit control
 * and toolbar items. The inflate overloads hand the inflated root to bind, which resolves each
 * child by ID and constructs the instance only when all are found. Unlike the other two bindings,
 * the root is a LinearLayout, exposed both through getRoot and as the public rootGroup.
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
import com.app.widget.ShapeLinearLayout;
import com.app.widget.ShapeTextView;

public final class FragmentAssistantSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout assistantPage;

  @NonNull
  public final TextView assistantText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final ShapeLinearLayout presetPage;

  @NonNull
  public final TextView presetText;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field and rootView are the same
   * instance.
   */
  @NonNull
  public final LinearLayout rootGroup;

  @NonNull
  public final ShapeTextView submitBtn;

  @NonNull
  public final ShapeLinearLayout switchBtn;

  @NonNull
  public final ConstraintLayout toolBar;

  private FragmentAssistantSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout assistantPage, @NonNull TextView assistantText,
      @NonNull ImageView back, @NonNull TextView chatTitle, @NonNull ShapeLinearLayout presetPage,
      @NonNull TextView presetText, @NonNull LinearLayout rootGroup,
      @NonNull ShapeTextView submitBtn, @NonNull ShapeLinearLayout switchBtn,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.assistantPage = assistantPage;
    this.assistantText = assistantText;
    this.back = back;
    this.chatTitle = chatTitle;
    this.presetPage = presetPage;
    this.presetText = presetText;
    this.rootGroup = rootGroup;
    this.submitBtn = submitBtn;
    this.switchBtn = switchBtn;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root's LayoutParams are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; passing parent only informs the LayoutParams, and attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.fragment_assistant_setting, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id left at the ID that failed; success returns
    // from inside it.
    missingId: {
      id = R.id.assistant_page;
      ShapeLinearLayout assistantPage = ViewBindings.findChildViewById(rootView, id);
      if (assistantPage == null) {
        break missingId;
      }

      id = R.id.assistant_text;
      TextView assistantText = ViewBindings.findChildViewById(rootView, id);
      if (assistantText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chat_title;
      TextView chatTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.preset_page;
      ShapeLinearLayout presetPage = ViewBindings.findChildViewById(rootView, id);
      if (presetPage == null) {
        break missingId;
      }

      id = R.id.preset_text;
      TextView presetText = ViewBindings.findChildViewById(rootView, id);
      if (presetText == null) {
        break missingId;
      }

      // Cast after preset_text is found: a root that is not a LinearLayout throws
      // ClassCastException here, before submit_btn, switch_btn and tool_bar are searched.
      LinearLayout rootGroup = (LinearLayout) rootView;

      id = R.id.submit_btn;
      ShapeTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      // Assigned through an unchecked generic cast, so a view with this ID but another class
      // throws ClassCastException instead of the missing-view error.
      ShapeLinearLayout switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      return new FragmentAssistantSettingBinding((LinearLayout) rootView, assistantPage,
          assistantText, back, chatTitle, presetPage, presetText, rootGroup, submitBtn, switchBtn,
          toolBar);
    }
    // Only reached after a break. For example, a layout without switch_btn ends here with id equal
    // to R.id.switch_btn, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
