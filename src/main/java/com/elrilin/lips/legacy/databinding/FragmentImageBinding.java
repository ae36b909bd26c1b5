/*
 * Binds a layout whose root is a FrameLayout and holds one ImageView, found by R.id.g4 below the
 * root. bind throws NullPointerException naming that ID when the image is absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentImageBinding implements ViewBinding {
    public final ImageView image;
    private final FrameLayout rootView;

    private FragmentImageBinding(FrameLayout frameLayout, ImageView imageView) {
        this.rootView = frameLayout;
        this.image = imageView;
    }

    public static FragmentImageBinding bind(View view) {
        int id = R.id.g4;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.g4);
        if (imageView != null) {
            // The root must be a FrameLayout. Any other root type fails this cast with
            // ClassCastException, even though the image was found.
            return new FragmentImageBinding((FrameLayout) view, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
