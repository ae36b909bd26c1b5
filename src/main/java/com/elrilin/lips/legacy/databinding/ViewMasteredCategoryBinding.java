/*
 * Holds the views of a card layout whose root is a CardView: four ImageViews, a constraint Group
 * and two TextViews. inflate creates it from R.layout.w3, and bind resolves the seven children by
 * id, throwing an exception that names the first one missing. The private constructor only stores
 * what bind found.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewMasteredCategoryBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView backImage;

    /**
     * Typed as ImageView, matching the lookup in bind; it is not a TextView.
     */
    @NonNull
    public final ImageView description;

    /**
     * A ConstraintLayout Group is itself a view with an id, so bind looks it up like the others,
     * and it is checked first of all.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView locked;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView title;

    private ViewMasteredCategoryBinding(@NonNull CardView rootView, @NonNull ImageView backImage,
            @NonNull ImageView description, @NonNull Group group, @NonNull ImageView icon, @NonNull ImageView locked,
            @NonNull TextView textView12, @NonNull TextView title) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.description = description;
        this.group = group;
        this.icon = icon;
        this.locked = locked;
        this.textView12 = textView12;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMasteredCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps inflate returning the CardView root instead of parent. Attaching is done
        // just below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.w3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMasteredCategoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Lookups run group, backImage, title, icon, textView12, description, locked. The first
        // null breaks out with id left on that view's id, so a layout lacking both title and
        // locked reports only the title id.
        missingId: {
            id = R.id.s;
            Group group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.r1;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.s1;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.c6;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.P8;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            id = R.id.R8;
            ImageView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.yc;
            ImageView locked = ViewBindings.findChildViewById(rootView, id);
            if (locked == null) {
                break missingId;
            }

            // Casting the root to CardView last means a wrong root type surfaces only after every
            // child was found.
            return new ViewMasteredCategoryBinding((CardView) rootView, backImage, description, group, icon, locked,
                    textView12, title);
        }
        // Resolves the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
