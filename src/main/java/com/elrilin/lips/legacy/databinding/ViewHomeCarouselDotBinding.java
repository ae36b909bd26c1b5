/*
 * Binds a layout whose root is itself an ImageView, inflated from R.layout.p3. No child lookup is
 * done, so dot and getRoot both return that root.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ViewHomeCarouselDotBinding implements ViewBinding {
    public final ImageView dot;
    private final ImageView root;

    private ViewHomeCarouselDotBinding(ImageView rootView, ImageView dot) {
        this.root = rootView;
        this.dot = dot;
    }

    public static ViewHomeCarouselDotBinding bind(View rootView) {
        // Unlike the ID-based bindings, the only check is that rootView is non-null, and a null
        // root throws a NullPointerException with the message rootView.
        if (rootView != null) {
            // A root that is not an ImageView fails here with ClassCastException.
            return new ViewHomeCarouselDotBinding((ImageView) rootView, (ImageView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    public static ViewHomeCarouselDotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.p3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ImageView getRoot() {
        return this.root;
    }
}
