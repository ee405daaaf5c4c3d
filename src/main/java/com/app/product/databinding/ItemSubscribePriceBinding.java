/*
 * Wraps the item_subscribe_price layout, exposing its currency, name and price text views as
 * fields. The inflate overloads create the view and pass its root to bind, which finds the three
 * children by ID in that order. The binding is built only if all three exist; otherwise bind
 * throws with the first missing ID's resource name. The root must be a ShapeConstraintLayout for
 * the cast in bind to succeed.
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

public final class ItemSubscribePriceBinding implements ViewBinding {
    @NonNull
    private final ShapeConstraintLayout rootView;
    @NonNull
    public final TextView currency;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView price;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private ItemSubscribePriceBinding(@NonNull ShapeConstraintLayout rootView,
            @NonNull TextView currency, @NonNull TextView name, @NonNull TextView price) {
        this.rootView = rootView;
        this.currency = currency;
        this.name = name;
        this.price = price;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubscribePriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubscribePriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens by addView after inflation, so the binding's root is the item itself.
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_subscribe_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubscribePriceBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves id set to the ID that failed, and the message after the block uses it.
        missingId: {
            id = R.id.currency;
            TextView currency = ViewBindings.findChildViewById(rootView, id);
            if (currency == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            // Only reached with all three views found. A root of any other type throws
            // ClassCastException here.
            return new ItemSubscribePriceBinding((ShapeConstraintLayout) rootView, currency, name,
                    price);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
