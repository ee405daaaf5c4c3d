/*
 * Holds typed references to the views of the fragment_assistant_edit layout: a question EditText,
 * three numbered refer containers with matching referTo EditTexts and deleteRefer controls,
 * toolbar items and a send control. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every child by ID and calls the private constructor only once all of them
 * are found, so an instance never holds a null view. Fields are final and set once.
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
import com.app.widget.ShapeLinearLayout;

public final class FragmentAssistantEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addRefer;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShapeLinearLayout deleteQuestion;

  @NonNull
  public final ShapeLinearLayout deleteRefer1;

  @NonNull
  public final ShapeLinearLayout deleteRefer2;

  @NonNull
  public final ShapeLinearLayout deleteRefer3;

  @NonNull
  public final EditText question;

  @NonNull
  public final ImageView questionDot;

  @NonNull
  public final ShapeLinearLayout refer1;

  @NonNull
  public final ShapeLinearLayout refer2;

  @NonNull
  public final ShapeLinearLayout refer3;

  @NonNull
  public final ImageView referDot;

  @NonNull
  public final EditText referTo1;

  @NonNull
  public final EditText referTo2;

  @NonNull
  public final EditText referTo3;

  @NonNull
  public final LinearLayout sendBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolBar;

  private FragmentAssistantEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView addRefer,
      @NonNull ImageView back, @NonNull ShapeLinearLayout deleteQuestion,
      @NonNull ShapeLinearLayout deleteRefer1, @NonNull ShapeLinearLayout deleteRefer2,
      @NonNull ShapeLinearLayout deleteRefer3, @NonNull EditText question,
      @NonNull ImageView questionDot, @NonNull ShapeLinearLayout refer1,
      @NonNull ShapeLinearLayout refer2, @NonNull ShapeLinearLayout refer3,
      @NonNull ImageView referDot, @NonNull EditText referTo1, @NonNull EditText referTo2,
      @NonNull EditText referTo3, @NonNull LinearLayout sendBtn, @NonNull TextView title,
      @NonNull ConstraintLayout toolBar) {
    // There are no checks here because the constructor is private, so bind is its only caller and
    // has already rejected every null lookup.
    this.rootView = rootView;
    this.addRefer = addRefer;
    this.back = back;
    this.deleteQuestion = deleteQuestion;
    this.deleteRefer1 = deleteRefer1;
    this.deleteRefer2 = deleteRefer2;
    this.deleteRefer3 = deleteRefer3;
    this.question = question;
    this.questionDot = questionDot;
    this.refer1 = refer1;
    this.refer2 = refer2;
    this.refer3 = refer3;
    this.referDot = referDot;
    this.referTo1 = referTo1;
    this.referTo2 = referTo2;
    this.referTo3 = referTo3;
    this.sendBtn = sendBtn;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistantEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes have no parent to
    // produce LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistantEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; passing parent still lets the inflater build LayoutParams
    // for that parent's type, and attaching, if asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_assistant_edit, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistantEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all failures one exit: a null lookup breaks out with id still set to
    // the ID just searched. For example, if question is absent the search stops at R.id.question
    // and later IDs such as question_dot are never tried.
    missingId: {
      id = R.id.add_refer;
      // findChildViewById searches below rootView, and the typed local relies on an unchecked
      // generic cast, so a view with this ID but another class throws ClassCastException instead
      // of the missing-view error.
      ImageView addRefer = ViewBindings.findChildViewById(rootView, id);
      if (addRefer == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.delete_question;
      ShapeLinearLayout deleteQuestion = ViewBindings.findChildViewById(rootView, id);
      if (deleteQuestion == null) {
        break missingId;
      }

      id = R.id.delete_refer_1;
      ShapeLinearLayout deleteRefer1 = ViewBindings.findChildViewById(rootView, id);
      if (deleteRefer1 == null) {
        break missingId;
      }

      id = R.id.delete_refer_2;
      ShapeLinearLayout deleteRefer2 = ViewBindings.findChildViewById(rootView, id);
      if (deleteRefer2 == null) {
        break missingId;
      }

      id = R.id.delete_refer_3;
      ShapeLinearLayout deleteRefer3 = ViewBindings.findChildViewById(rootView, id);
      if (deleteRefer3 == null) {
        break missingId;
      }

      id = R.id.question;
      EditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.question_dot;
      ImageView questionDot = ViewBindings.findChildViewById(rootView, id);
      if (questionDot == null) {
        break missingId;
      }

      id = R.id.refer_1;
      ShapeLinearLayout refer1 = ViewBindings.findChildViewById(rootView, id);
      if (refer1 == null) {
        break missingId;
      }

      id = R.id.refer_2;
      ShapeLinearLayout refer2 = ViewBindings.findChildViewById(rootView, id);
      if (refer2 == null) {
        break missingId;
      }

      id = R.id.refer_3;
      ShapeLinearLayout refer3 = ViewBindings.findChildViewById(rootView, id);
      if (refer3 == null) {
        break missingId;
      }

      id = R.id.refer_dot;
      ImageView referDot = ViewBindings.findChildViewById(rootView, id);
      if (referDot == null) {
        break missingId;
      }

      id = R.id.refer_to_1;
      EditText referTo1 = ViewBindings.findChildViewById(rootView, id);
      if (referTo1 == null) {
        break missingId;
      }

      id = R.id.refer_to_2;
      EditText referTo2 = ViewBindings.findChildViewById(rootView, id);
      if (referTo2 == null) {
        break missingId;
      }

      id = R.id.refer_to_3;
      EditText referTo3 = ViewBindings.findChildViewById(rootView, id);
      if (referTo3 == null) {
        break missingId;
      }

      id = R.id.send_btn;
      LinearLayout sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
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

      // Reached only when every lookup succeeded; the FrameLayout cast throws ClassCastException
      // if the layout root is another type, which the ID checks cannot catch.
      return new FragmentAssistantEditBinding((FrameLayout) rootView, addRefer, back, deleteQuestion,
          deleteRefer1, deleteRefer2, deleteRefer3, question, questionDot, refer1, refer2, refer3,
          referDot, referTo1, referTo2, referTo3, sendBtn, title, toolBar);
    }
    // Reached only through a break, so id names the first view not found; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind give either a complete binding or
    // an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
