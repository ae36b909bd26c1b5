/*
 * Wraps one inflated layout and keeps final references to sixteen of its views plus the root, so
 * callers can reach them without repeated lookups. inflate builds the layout from R.layout.t3 and
 * hands the result to bind, and bind can also be called on a view inflated elsewhere. bind looks
 * up each required child by id and throws a NullPointerException naming the first id it cannot
 * find. Only after every lookup succeeds does it run the private constructor, so every public
 * field is non-null once an instance exists.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewImageCombinationBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to FrameLayout, so the layout's top-level
     * element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final Guideline bottomLine;

    @NonNull
    public final ConstraintLayout centerLayout;

    @NonNull
    public final Guideline centerLine;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final LinearLayout footerLayoutLayout;

    @NonNull
    public final ImageView image7;

    @NonNull
    public final ConstraintLayout imageContainer;

    @NonNull
    public final ImageView image9;

    @NonNull
    public final LinearLayout middleLayout;

    @NonNull
    public final ImageView preview1;

    @NonNull
    public final LinearLayout sideLayout;

    @NonNull
    public final ImageView preview3;

    @NonNull
    public final ImageView preview4;

    @NonNull
    public final ImageView preview5;

    /**
     * Only reached from bind after every lookup has succeeded. It just stores the references and
     * checks nothing itself, which is why it stays private.
     */
    private ViewImageCombinationBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull Guideline bottomLine, @NonNull ConstraintLayout centerLayout, @NonNull Guideline centerLine,
            @NonNull ConstraintLayout footerContainer, @NonNull LinearLayout footerLayout,
            @NonNull LinearLayout footerLayoutLayout, @NonNull ImageView image7,
            @NonNull ConstraintLayout imageContainer, @NonNull ImageView image9, @NonNull LinearLayout middleLayout,
            @NonNull ImageView preview1, @NonNull LinearLayout sideLayout, @NonNull ImageView preview3,
            @NonNull ImageView preview4, @NonNull ImageView preview5) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.bottomLine = bottomLine;
        this.centerLayout = centerLayout;
        this.centerLine = centerLine;
        this.footerContainer = footerContainer;
        this.footerLayout = footerLayout;
        this.footerLayoutLayout = footerLayoutLayout;
        this.image7 = image7;
        this.imageContainer = imageContainer;
        this.image9 = image9;
        this.middleLayout = middleLayout;
        this.preview1 = preview1;
        this.sideLayout = sideLayout;
        this.preview3 = preview3;
        this.preview4 = preview4;
        this.preview5 = preview5;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. With
     * false, parent may be null and is only handed to the inflater.
     */
    @NonNull
    public static ViewImageCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout's own root rather
        // than parent, which is the view bind needs for its cast. Passing parent still lets the
        // inflater build layout params for the root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.t3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    /**
     * A view not inflated from this layout ends in either the missing-id exception or a
     * ClassCastException from the final FrameLayout cast.
     */
    @NonNull
    public static ViewImageCombinationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // In this labelled block, each failed lookup breaks out with id still holding the id just
        // tried, which skips the return. Lookups run in the order written here, not field order,
        // so if centerLine and preview3 were both absent, the message would name the centerLine
        // id, which is checked third.
        missingId: {
            id = R.id.Y6;
            ImageView image7 = ViewBindings.findChildViewById(rootView, id);
            if (image7 == null) {
                break missingId;
            }

            id = R.id.Z6;
            ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.ec;
            Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
            if (centerLine == null) {
                break missingId;
            }

            id = R.id.fc;
            ImageView preview1 = ViewBindings.findChildViewById(rootView, id);
            if (preview1 == null) {
                break missingId;
            }

            id = R.id.gc;
            ImageView image9 = ViewBindings.findChildViewById(rootView, id);
            if (image9 == null) {
                break missingId;
            }

            id = R.id.hc;
            ImageView preview5 = ViewBindings.findChildViewById(rootView, id);
            if (preview5 == null) {
                break missingId;
            }

            id = R.id.ic;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            id = R.id.jc;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.kc;
            LinearLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.lc;
            LinearLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
            if (sideLayout == null) {
                break missingId;
            }

            id = R.id.Bc;
            Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.Cc;
            ImageView preview3 = ViewBindings.findChildViewById(rootView, id);
            if (preview3 == null) {
                break missingId;
            }

            id = R.id.Dc;
            ImageView preview4 = ViewBindings.findChildViewById(rootView, id);
            if (preview4 == null) {
                break missingId;
            }

            id = R.id.Ec;
            ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.Fc;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.Gc;
            LinearLayout footerLayoutLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayoutLayout == null) {
                break missingId;
            }

            // The root cast happens only after all sixteen lookups, so a wrongly typed root shows
            // up as a ClassCastException only when no child is missing.
            return new ViewImageCombinationBinding((FrameLayout) rootView, bottomLayout, bottomLine, centerLayout,
                    centerLine, footerContainer, footerLayout, footerLayoutLayout, image7, imageContainer, image9,
                    middleLayout, preview1, sideLayout, preview3, preview4, preview5);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
