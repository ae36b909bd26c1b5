/*
 * Binds a layout whose root is a ViewAnimator holding two FrameLayouts, found under R.id.c1 and
 * R.id.d1. inflate builds the tree from R.layout.s3 and calls bind. bind throws a
 * NullPointerException naming the first missing ID and otherwise exposes the root as both animator
 * and getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewIconWatchBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    private final ViewAnimator root;

    private ViewIconWatchBinding(ViewAnimator root, FrameLayout firstFrame, FrameLayout secondFrame, ViewAnimator animator) {
        this.root = root;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.animator = animator;
    }

    public static ViewIconWatchBinding bind(View rootView) {
        int id = R.id.c1;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (frameLayout != null) {
            int secondFrameId = R.id.d1;
            FrameLayout secondFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, secondFrameId);
            if (secondFrameLayout != null) {
                // The cast to ViewAnimator runs only after both frames are found, so a wrong root
                // type fails here with ClassCastException.
                ViewAnimator animator = (ViewAnimator) rootView;
                // The first frame found becomes firstFrame and the second becomes secondFrame,
                // while one ViewAnimator is stored as both root and animator.
                return new ViewIconWatchBinding(animator, frameLayout, secondFrameLayout, animator);
            }
            id = secondFrameId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewIconWatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, and attaching through addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.s3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ViewAnimator getRoot() {
        return this.root;
    }
}
