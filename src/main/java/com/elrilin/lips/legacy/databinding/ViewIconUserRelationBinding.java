/*
 * Binds a layout whose root is a ViewAnimator holding three ImageButtons, found under R.id.t0,
 * R.id.E0 and R.id.F0. inflate builds the tree from R.layout.r3 and calls bind. bind checks the
 * buttons in that order, stops at the first missing one and throws a NullPointerException naming
 * its ID. On success the root is exposed as both animator and getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewIconUserRelationBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    public final ImageButton thirdButton;
    private final ViewAnimator root;

    private ViewIconUserRelationBinding(ViewAnimator root, ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton, ViewAnimator animator) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.animator = animator;
    }

    public static ViewIconUserRelationBinding bind(View rootView) {
        // id is overwritten in each else branch with the failing ID, so the final throw reports
        // the first missing button.
        int id = R.id.t0;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (imageButton != null) {
            int secondButtonId = R.id.E0;
            ImageButton secondImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, secondButtonId);
            if (secondImageButton != null) {
                int thirdButtonId = R.id.F0;
                ImageButton thirdImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, thirdButtonId);
                if (thirdImageButton != null) {
                    // The cast to ViewAnimator happens only after all three buttons are found, so
                    // a wrong root type surfaces here as ClassCastException.
                    ViewAnimator animator = (ViewAnimator) rootView;
                    // Buttons are passed in lookup order as first, second and third, and one
                    // ViewAnimator fills both the root and animator slots.
                    return new ViewIconUserRelationBinding(animator, imageButton, secondImageButton, thirdImageButton, animator);
                }
                id = thirdButtonId;
            } else {
                // Example: if R.id.t0 is found but R.id.E0 is not, id becomes secondButtonId and
                // the third lookup never runs.
                id = secondButtonId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewIconUserRelationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, and addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.r3, parent, false);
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
