/*
 * Binds the item_history_title_sample layout, whose only required child is an EditText under id
 * edit_history, held beside a ConstraintLayout root. Inflation and lookup follow the same order as
 * the other bindings here.
 */
package com.app.ai.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;

public final class ItemHistoryTitleSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editHistory;

  private ItemHistoryTitleSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editHistory) {
    this.rootView = rootView;
    this.editHistory = editHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTitleSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTitleSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root itself. A true
    // attachToParent flag needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_history_title_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTitleSampleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception naming its id.
    int id;
    missingId: {
      // edit_history is the same id constant that ItemHistoryTitleBinding looks up. A tree
      // inflated from item_history_title therefore also passes this bind, because its root is a
      // ConstraintLayout too.
      id = R.id.edit_history;
      EditText editHistory = ViewBindings.findChildViewById(rootView, id);
      if (editHistory == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds. A non-ConstraintLayout root throws a
      // ClassCastException instead of the missing-view exception.
      return new ItemHistoryTitleSampleBinding((ConstraintLayout) rootView, editHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
