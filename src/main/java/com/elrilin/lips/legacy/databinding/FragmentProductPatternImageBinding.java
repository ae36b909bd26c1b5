/*
 * Gives typed access to the image and name views of the fragment_product_pattern_image layout.
 * Both inflate overloads inflate the layout unattached, add it to the parent only on request and
 * pass the root to bind, which finds each required child by id and builds the binding only when
 * every one is there; the root must be a FrameLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * One page of the pattern image dialog: the pattern image and its name.
 */
public final class FragmentProductPatternImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    private FragmentProductPatternImageBinding(FrameLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static FragmentProductPatternImageBinding bind(View rootView) {
        int id;
        missingId: {
            // The id is set before each lookup so that a break leaves it naming the view not
            // found: with no textView, the message uses R.id.textView.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the layout's root is not a FrameLayout.
            return new FragmentProductPatternImageBinding((FrameLayout) rootView, imageView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static FragmentProductPatternImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductPatternImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind expects, while a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_product_pattern_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
