/*
 * Holds typed references to the views of the fragment_assistant_preset layout: identity and
 * question EditTexts, two dot images, a history icon, a jump row, a submit control and toolbar
 * items. Both inflate overloads inflate the layout and pass its root to bind, which resolves each
 * child by ID and builds the instance only when all are present. The root appears twice, as the
 * private rootView returned by getRoot and as the public rootGroup.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeTextView;

public final class FragmentAssistantPresetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView history;

  @NonNull
  public final EditText identity;

  @NonNull
  public final LinearLayout jump;

  @NonNull
  public final EditText question;

  /**
   * This is the same object as rootView, not a child lookup; it gives callers the root already
   * typed as FrameLayout.
   */
  @NonNull
  public final FrameLayout rootGroup;

  @NonNull
  public final ShapeTextView submitBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  private FragmentAssistantPresetBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView dot1, @NonNull ImageView dot2, @NonNull ImageView history,
      @NonNull EditText identity, @NonNull LinearLayout jump, @NonNull EditText question,
      @NonNull FrameLayout rootGroup, @NonNull ShapeTextView submitBtn, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar) {
    this.rootView = rootView;
    this.back = back;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.history = history;
    this.identity = identity;
    this.jump = jump;
    this.question = question;
    this.rootGroup = rootGroup;
    this.submitBtn = submitBtn;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantPresetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantPresetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only shapes the LayoutParams; attachToParent true with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_assistant_preset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantPresetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id holding the ID that failed, which the code after the
    // block reports.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dot_1;
      ImageView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      ImageView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.identity;
      EditText identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.jump;
      LinearLayout jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.question;
      EditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      // The root is cast here, between lookups. If back through question are all found but the
      // root is not a FrameLayout, ClassCastException is thrown before submit_btn is searched, and
      // an earlier missing view skips this cast entirely.
      FrameLayout rootGroup = (FrameLayout) rootView;

      id = R.id.submit_btn;
      // The result is assigned through an unchecked generic cast, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view error.
      ShapeTextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout a second time and passed alongside rootGroup, so both
      // fields hold the same instance.
      return new FragmentAssistantPresetBinding((FrameLayout) rootView, back, dot1, dot2, history,
          identity, jump, question, rootGroup, submitBtn, title, toolBar);
    }
    // Only reached by a break; getResourceName gives the package:type/name form of the failing ID
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
