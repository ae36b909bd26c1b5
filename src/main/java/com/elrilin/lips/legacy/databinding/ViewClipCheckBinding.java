/*
 * Binds a FrameLayout-rooted layout that holds two AppCompatImageButton children. inflate builds
 * it from R.layout.k3, and bind looks up R.id.fd and then R.id.rd, throwing a NullPointerException
 * that names the first ID it cannot find. The root view is exposed both as container and through
 * getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewClipCheckBinding implements ViewBinding {
    public final AppCompatImageButton checkButton;
    public final AppCompatImageButton clipButton;
    public final FrameLayout container;
    private final FrameLayout root;

    private ViewClipCheckBinding(FrameLayout rootView, FrameLayout container, AppCompatImageButton clipButton, AppCompatImageButton checkButton) {
        this.root = rootView;
        this.container = container;
        this.clipButton = clipButton;
        this.checkButton = checkButton;
    }

    public static ViewClipCheckBinding bind(View rootView) {
        // The cast runs before the lookups, so a root that is not a FrameLayout fails with
        // ClassCastException first.
        FrameLayout container = (FrameLayout) rootView;
        int id = R.id.fd;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageButton != null) {
            int checkButtonId = R.id.rd;
            AppCompatImageButton checkImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, checkButtonId);
            if (checkImageButton != null) {
                // The R.id.fd button becomes clipButton and the R.id.rd button becomes
                // checkButton, while one FrameLayout fills both the root and container slots.
                return new ViewClipCheckBinding(container, container, appCompatImageButton, checkImageButton);
            }
            id = checkButtonId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ViewClipCheckBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The addView call needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.k3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }
}
