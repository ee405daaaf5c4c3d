/*
 * Wraps the item_subscribe_detail layout so callers get its eight text views as typed fields
 * instead of looking each one up. Both inflate overloads create the layout and hand its root to
 * bind. bind finds every child by ID in a fixed order and builds the binding only when all are
 * present. The root must be a ShapeConstraintLayout because bind casts it, and a layout that lacks
 * any of the IDs fails on the first bind with that ID's name.
 */
package com.app.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.product.R;
import com.app.widget.ShapeConstraintLayout;

public final class ItemSubscribeDetailBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView continueTitle;
    @NonNull
    public final TextView continueValue;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView orderTitle;
    @NonNull
    public final TextView paymentMode;
    @NonNull
    public final TextView paymentModeTitle;
    @NonNull
    public final TextView time;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ItemSubscribeDetailBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView amount, @NonNull TextView continueTitle,
            @NonNull TextView continueValue, @NonNull TextView orderNo,
            @NonNull TextView orderTitle, @NonNull TextView paymentMode,
            @NonNull TextView paymentModeTitle, @NonNull TextView time) {
        this.rootView = rootView;
        this.amount = amount;
        this.continueTitle = continueTitle;
        this.continueValue = continueValue;
        this.orderNo = orderNo;
        this.orderTitle = orderTitle;
        this.paymentMode = paymentMode;
        this.paymentModeTitle = paymentModeTitle;
        this.time = time;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        // Typed as ShapeConstraintLayout because bind cast the root to that type before storing
        // it.
        return rootView;
    }

    @NonNull
    public static ItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root's XML layout params are not resolved against any
        // container, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and adds the view afterwards, so bind receives the
        // item itself rather than the parent. attachToParent true therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_subscribe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribeDetailBinding bind(@NonNull View rootView) {
        int id;
        // On each failed lookup the break leaves the block with id still holding the ID that was
        // not found, and the code after the block reports it.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.continue_title;
            TextView continueTitle = ViewBindings.findChildViewById(rootView, id);
            if (continueTitle == null) {
                break missingId;
            }

            id = R.id.continue_value;
            TextView continueValue = ViewBindings.findChildViewById(rootView, id);
            if (continueValue == null) {
                break missingId;
            }

            id = R.id.order_no;
            TextView orderNo = ViewBindings.findChildViewById(rootView, id);
            if (orderNo == null) {
                break missingId;
            }

            id = R.id.order_title;
            TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderTitle == null) {
                break missingId;
            }

            id = R.id.payment_mode;
            TextView paymentMode = ViewBindings.findChildViewById(rootView, id);
            if (paymentMode == null) {
                break missingId;
            }

            id = R.id.payment_mode_title;
            TextView paymentModeTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentModeTitle == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // Reached only when all eight views were found. A root of another type fails this cast
            // with ClassCastException.
            return new ItemSubscribeDetailBinding((ShapeConstraintLayout) rootView, amount,
                    continueTitle, continueValue, orderNo, orderTitle, paymentMode, paymentModeTitle,
                    time);
        }
        // getResourceName yields the package:type/entry form, so the message names the exact view
        // the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
