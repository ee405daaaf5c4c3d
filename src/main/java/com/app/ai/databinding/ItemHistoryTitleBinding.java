/*
 * Binds the item_history_title layout. An inflate overload builds the tree, and bind looks up one
 * EditText and four ImageViews by id in a fixed order. The private constructor then stores them
 * beside the ConstraintLayout root. Every field is set once and never changes.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;

public final class ItemHistoryTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editHistory;

  @NonNull
  public final ImageView icComplete;

  @NonNull
  public final ImageView icDelete;

  @NonNull
  public final ImageView icEdit;

  @NonNull
  public final ImageView icReset;

  /**
   * Only bind calls this constructor, after all five lookups succeeded, so no field is ever null.
   */
  private ItemHistoryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editHistory, @NonNull ImageView icComplete, @NonNull ImageView icDelete,
      @NonNull ImageView icEdit, @NonNull ImageView icReset) {
    this.rootView = rootView;
    this.editHistory = editHistory;
    this.icComplete = icComplete;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.icReset = icReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the layout root rather than the parent.
    // Passing attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_history_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTitleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    // The first missing id among edit_history, ic_complete, ic_delete, ic_edit and ic_reset stops
    // the search. For example, if only ic_edit is absent, the three before it are found, id is
    // R.id.ic_edit at the break, and ic_reset is never looked up.
    missingId: {
      id = R.id.edit_history;
      EditText editHistory = ViewBindings.findChildViewById(rootView, id);
      if (editHistory == null) {
        break missingId;
      }

      id = R.id.ic_complete;
      ImageView icComplete = ViewBindings.findChildViewById(rootView, id);
      if (icComplete == null) {
        break missingId;
      }

      id = R.id.ic_delete;
      ImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      ImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.ic_reset;
      ImageView icReset = ViewBindings.findChildViewById(rootView, id);
      if (icReset == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every lookup and throws a ClassCastException if
      // the root element has another type.
      return new ItemHistoryTitleBinding((ConstraintLayout) rootView, editHistory, icComplete,
          icDelete, icEdit, icReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
