/*
 * Binds an icon with a badge text on a ConstraintLayout root. inflate builds the layout and passes
 * its root to bind, which looks up the icon first and then the badge. If either is absent, bind
 * throws a NullPointerException with that view's resource name. Otherwise it builds the binding
 * with the root cast to ConstraintLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewProductCartIconBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView badge;

    @NonNull
    public final ImageView icon;

    /**
     * Takes badge before icon, the reverse of bind's lookup order; the two have different types,
     * so a swapped call would not compile.
     */
    private ViewProductCartIconBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
            @NonNull ImageView icon) {
        this.rootView = rootView;
        this.badge = badge;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductCartIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the inflated root, which bind needs; a
        // given parent only shapes layout parameters until addView runs, and addView needs that
        // parent to be non-null.
        View root = inflater.inflate(R.layout.G3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProductCartIconBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.q1;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.q5;
            TextView badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after both
            // children were found.
            return new ViewProductCartIconBinding((ConstraintLayout) rootView, badge, icon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
