/*
 * Binds an already inflated FrameLayout-rooted view to the single ComposeView found under R.id.T1.
 * Only bind is provided, so callers inflate the layout themselves. A missing ComposeView makes
 * bind throw a NullPointerException naming the ID.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewHomeSectionsBinding implements ViewBinding {
    public final ComposeView composeView;
    private final FrameLayout root;

    private ViewHomeSectionsBinding(FrameLayout rootView, ComposeView composeView) {
        this.root = rootView;
        this.composeView = composeView;
    }

    public static ViewHomeSectionsBinding bind(View rootView) {
        int id = R.id.T1;
        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
        if (composeView != null) {
            // The root is cast to FrameLayout only after the ComposeView is found, so a wrong root
            // type fails here with ClassCastException.
            return new ViewHomeSectionsBinding((FrameLayout) rootView, composeView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.root;
    }
}
