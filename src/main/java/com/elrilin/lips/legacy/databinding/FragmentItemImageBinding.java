/*
 * Binds a layout whose root is a FrameLayout to a Lottie animation view and an image view. bind
 * finds the animation first and the image second, and throws NullPointerException with the
 * resource name of the first missing child.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilin.lips.legacy.R;

public final class FragmentItemImageBinding implements ViewBinding {
    public final LottieAnimationView animation;
    public final ImageView image;
    private final FrameLayout rootView;

    private FragmentItemImageBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView, ImageView imageView) {
        this.rootView = frameLayout;
        this.animation = lottieAnimationView;
        this.image = imageView;
    }

    public static FragmentItemImageBinding bind(View view) {
        int id = R.id.u;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.u);
        if (lottieAnimationView != null) {
            // id moves to R.id.g4 before the second lookup. A missing image is then reported by
            // its own ID, while a missing animation keeps R.id.u.
            id = R.id.g4;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.g4);
            if (imageView != null) {
                // Both children were found. The root must still be a FrameLayout or the cast
                // throws ClassCastException.
                return new FragmentItemImageBinding((FrameLayout) view, lottieAnimationView, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
