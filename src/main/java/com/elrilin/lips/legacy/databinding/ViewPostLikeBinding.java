/*
 * Binds a FrameLayout that holds one LikeAnimationView child. inflate builds the layout and passes
 * its root to bind. bind finds the animation view by ID, uses the root itself as the frame, and
 * builds the binding through the private constructor. A missing animation view ends in a
 * NullPointerException naming its ID.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.LikeAnimationView;

public final class ViewPostLikeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final LikeAnimationView likeAnimation;

    /**
     * The parameter order (root, likeAnimation, frame) differs from the field order; only bind
     * calls this.
     */
    private ViewPostLikeBinding(@NonNull FrameLayout rootView, @NonNull LikeAnimationView likeAnimation, @NonNull FrameLayout frame) {
        this.rootView = rootView;
        this.likeAnimation = likeAnimation;
        this.frame = frame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPostLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the inflated FrameLayout rather than the parent,
        // which bind needs; attaching happens through addView only when asked.
        View root = inflater.inflate(R.layout.D3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPostLikeBinding bind(@NonNull View rootView) {
        // Look up each required child view; stop at the first one that is missing.
        int id;
        missingId: {
            id = R.id.u;
            LikeAnimationView likeAnimation = ViewBindings.findChildViewById(rootView, id);
            if (likeAnimation == null) {
                break missingId;
            }

            // frame is not looked up: it is the root itself, so rootView and frame refer to the
            // same object, and a root that is not a FrameLayout throws ClassCastException.
            FrameLayout frame = (FrameLayout) rootView;
            return new ViewPostLikeBinding((FrameLayout) rootView, likeAnimation, frame
);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
