/*
 * Binds an already-built view whose root is a ConstraintLayout, holding its engagement image, a
 * RecyclerView list and two TextViews. Instances come only from bind, which looks each child up by
 * id and throws a NullPointerException naming the first missing one, so a created binding never
 * holds null fields.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewMasteredCategoriesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView engagement;

    /**
     * bind only locates this RecyclerView. Nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView title;

    private ViewMasteredCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView engagement,
            @NonNull RecyclerView listView, @NonNull TextView textView14, @NonNull TextView title) {
        this.rootView = rootView;
        this.engagement = engagement;
        this.listView = listView;
        this.textView14 = textView14;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMasteredCategoriesBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The four lookups run in the order engagement, listView, textView14, title. A null result
        // breaks out with id still naming the failed lookup.
        missingId: {
            id = R.id.V3;
            ImageView engagement = ViewBindings.findChildViewById(rootView, id);
            if (engagement == null) {
                break missingId;
            }

            id = R.id.p6;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.q6;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            id = R.id.j9;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast happens last, so a root that is not a ConstraintLayout fails with a
            // ClassCastException only when all four children exist.
            return new ViewMasteredCategoriesBinding((ConstraintLayout) rootView, engagement, listView, textView14,
                    title);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
