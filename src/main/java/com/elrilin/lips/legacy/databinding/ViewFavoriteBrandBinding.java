/*
 * Binds a layout whose root is a ViewAnimator holding two Buttons, found under R.id.D0 and
 * R.id.a1. inflate builds it from R.layout.n3 and calls bind. bind throws a NullPointerException
 * naming the first missing ID and otherwise exposes the root as both animator and getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewFavoriteBrandBinding implements ViewBinding {
    public final ViewAnimator animator;
    public final Button primaryButton;
    public final Button secondaryButton;
    private final ViewAnimator root;

    /**
     * The first Button found by bind becomes primaryButton and the second becomes secondaryButton.
     */
    private ViewFavoriteBrandBinding(ViewAnimator root, Button primaryButton, Button secondaryButton, ViewAnimator animator) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.animator = animator;
    }

    public static ViewFavoriteBrandBinding bind(View rootView) {
        int id = R.id.D0;
        Button button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            int secondaryButtonId = R.id.a1;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, secondaryButtonId);
            if (secondaryButton != null) {
                // The root is cast to ViewAnimator only after both buttons are found, so a wrong
                // root type surfaces here as ClassCastException.
                ViewAnimator animator = (ViewAnimator) rootView;
                // The same ViewAnimator fills both the root and animator slots.
                return new ViewFavoriteBrandBinding(animator, button, secondaryButton, animator);
            }
            id = secondaryButtonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewFavoriteBrandBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params, and attaching through addView needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.n3, parent, false);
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
