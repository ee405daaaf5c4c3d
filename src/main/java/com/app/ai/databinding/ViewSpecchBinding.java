/*
 * Holds typed references to the views of the R.layout.view_specch layout, whose root is a
 * FrameLayout, so callers read its sixteen child views as fields instead of looking them up by id.
 * An instance comes either from inflate, which inflates the layout and then hands the root to
 * bind, or straight from bind when the view tree already exists. bind resolves every child id in a
 * fixed order and builds the binding only when all of them are found. Otherwise it throws, naming
 * the first id it could not find. All fields are final and set once in the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ai.R;
import com.app.widget.ShapeConstraintLayout;
import com.app.widget.ShapeLinearLayout;
import com.app.widget.ShapeTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ViewSpecchBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is filled in bind from the view with the matching id under the root,
     * for example cancelButton from R.id.cancel_button.
     */
    @NonNull
    public final ImageView cancelButton;

    @NonNull
    public final ShapeConstraintLayout contentGroup;

    @NonNull
    public final ShapeLinearLayout contentGroup2;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final ConstraintLayout editGroup;

    @NonNull
    public final ImageView ivAnimation;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final NestedScrollView scroll;

    @NonNull
    public final ShapeTextView sendButton;

    @NonNull
    public final ConstraintLayout sendGroup;

    @NonNull
    public final TextView speechContent;

    @NonNull
    public final ConstraintLayout speechGroup;

    @NonNull
    public final LinearLayout touchGroup;

    @NonNull
    public final ShapeTextView tvEdit;

    @NonNull
    public final TextView tvTouchDebug;

    @NonNull
    public final TextView tvTouchTip;

    /**
     * Only stores its arguments, because the null checks already ran in bind before this is
     * called.
     */
    private ViewSpecchBinding(@NonNull FrameLayout rootView, @NonNull ImageView cancelButton,
            @NonNull ShapeConstraintLayout contentGroup,
            @NonNull ShapeLinearLayout contentGroup2, @NonNull EditText editContent,
            @NonNull ConstraintLayout editGroup, @NonNull ImageView ivAnimation,
            @NonNull ImageView ivDelete, @NonNull NestedScrollView scroll,
            @NonNull ShapeTextView sendButton, @NonNull ConstraintLayout sendGroup,
            @NonNull TextView speechContent, @NonNull ConstraintLayout speechGroup,
            @NonNull LinearLayout touchGroup, @NonNull ShapeTextView tvEdit,
            @NonNull TextView tvTouchDebug, @NonNull TextView tvTouchTip) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.contentGroup = contentGroup;
        this.contentGroup2 = contentGroup2;
        this.editContent = editContent;
        this.editGroup = editGroup;
        this.ivAnimation = ivAnimation;
        this.ivDelete = ivDelete;
        this.scroll = scroll;
        this.sendButton = sendButton;
        this.sendGroup = sendGroup;
        this.speechContent = speechContent;
        this.speechGroup = speechGroup;
        this.touchGroup = touchGroup;
        this.tvEdit = tvEdit;
        this.tvTouchDebug = tvTouchDebug;
        this.tvTouchTip = tvTouchTip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout root has no container to build LayoutParams from its layout_
     * attributes, so those attributes are not applied to it.
     */
    @NonNull
    public static ViewSpecchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpecchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets parent supply LayoutParams, and it makes inflate
        // return the layout's own root rather than parent. bind needs that root because it casts
        // it to FrameLayout.
        View root = inflater.inflate(R.layout.view_specch, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a FrameLayout and that has all sixteen ids below the
     * root. A root of any other type makes the cast at the constructor call throw
     * ClassCastException.
     */
    @NonNull
    public static ViewSpecchBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // id is reassigned before every lookup so that it still holds the failing id when the
            // block is left early. For example, if cancel_button is found but content_group is
            // not, the message names content_group.
            id = R.id.cancel_button;
            ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.content_group;
            ShapeConstraintLayout contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.content_group2;
            ShapeLinearLayout contentGroup2 = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup2 == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.edit_group;
            ConstraintLayout editGroup = ViewBindings.findChildViewById(rootView, id);
            if (editGroup == null) {
                break missingId;
            }

            id = R.id.iv_animation;
            ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
            if (ivAnimation == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.send_button;
            ShapeTextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = R.id.send_group;
            ConstraintLayout sendGroup = ViewBindings.findChildViewById(rootView, id);
            if (sendGroup == null) {
                break missingId;
            }

            id = R.id.speech_content;
            TextView speechContent = ViewBindings.findChildViewById(rootView, id);
            if (speechContent == null) {
                break missingId;
            }

            id = R.id.speech_group;
            ConstraintLayout speechGroup = ViewBindings.findChildViewById(rootView, id);
            if (speechGroup == null) {
                break missingId;
            }

            id = R.id.touch_group;
            LinearLayout touchGroup = ViewBindings.findChildViewById(rootView, id);
            if (touchGroup == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            ShapeTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_touch_debug;
            TextView tvTouchDebug = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchDebug == null) {
                break missingId;
            }

            id = R.id.tv_touch_tip;
            TextView tvTouchTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTouchTip == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded.
            return new ViewSpecchBinding((FrameLayout) rootView, cancelButton, contentGroup,
                    contentGroup2, editContent, editGroup, ivAnimation, ivDelete, scroll,
                    sendButton, sendGroup, speechContent, speechGroup, touchGroup, tvEdit,
                    tvTouchDebug, tvTouchTip);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate never receive
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
