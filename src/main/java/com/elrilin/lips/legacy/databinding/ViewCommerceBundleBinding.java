/*
 * Binds a ConstraintLayout-rooted layout to five TextViews, a plain View and a RecyclerView.
 * inflate builds the tree from R.layout.l3 and calls bind. bind looks up the seven children by ID
 * in a fixed nested order, and the first null result stops the chain and is reported in a
 * NullPointerException. Only when all seven are found is the root cast and the binding built.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewCommerceBundleBinding implements ViewBinding {
    public final TextView descriptionText;
    public final TextView discountText;
    public final View divider;
    public final RecyclerView itemList;
    public final TextView nameText;
    public final TextView originalPriceText;
    public final TextView priceText;
    private final ConstraintLayout root;

    /**
     * Parameter order follows the lookup order in bind, not the field declaration order, so
     * callers of this private constructor must pass views in that sequence.
     */
    private ViewCommerceBundleBinding(ConstraintLayout rootView, TextView nameText, TextView priceText, TextView originalPriceText, TextView discountText, TextView descriptionText, View divider, RecyclerView itemList) {
        this.root = rootView;
        this.nameText = nameText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.descriptionText = descriptionText;
        this.divider = divider;
        this.itemList = itemList;
    }

    public static ViewCommerceBundleBinding bind(View rootView) {
        // Each else branch below overwrites id with the ID that failed, so the final throw names
        // the first missing child.
        int id = R.id.g;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            int priceTextId = R.id.d;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, priceTextId);
            if (priceTextView != null) {
                int originalPriceTextId = R.id.e;
                TextView originalPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, originalPriceTextId);
                if (originalPriceTextView != null) {
                    int discountTextId = R.id.f;
                    TextView discountTextView = (TextView) ViewBindings.findChildViewById(rootView, discountTextId);
                    if (discountTextView != null) {
                        int descriptionTextId = R.id.K2;
                        TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, descriptionTextId);
                        if (descriptionTextView != null) {
                            int dividerId = R.id.L2;
                            // This child is kept as a plain View with no cast, so any view type
                            // under R.id.L2 is accepted.
                            View dividerView = ViewBindings.findChildViewById(rootView, dividerId);
                            if (dividerView != null) {
                                int itemListId = R.id.T7;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, itemListId);
                                if (recyclerView != null) {
                                    // The cast to ConstraintLayout happens only after every child
                                    // is found, so a wrong root type surfaces here as
                                    // ClassCastException.
                                    return new ViewCommerceBundleBinding((ConstraintLayout) rootView, textView, priceTextView, originalPriceTextView, discountTextView, descriptionTextView, dividerView, recyclerView);
                                }
                                id = itemListId;
                            } else {
                                id = dividerId;
                            }
                        } else {
                            id = descriptionTextId;
                        }
                    } else {
                        id = discountTextId;
                    }
                } else {
                    id = originalPriceTextId;
                }
            } else {
                // Example: if R.id.g is found but R.id.d returns null, id becomes priceTextId and
                // the message names that resource. None of the five later lookups run.
                id = priceTextId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewCommerceBundleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to create layout params, and addView requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.l3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
