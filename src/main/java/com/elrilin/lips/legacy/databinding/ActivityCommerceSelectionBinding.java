/*
 * Binds the commerce selection layout, whose FrameLayout root holds one required
 * AnimatedSnackBarView. inflate builds the view tree and hands it to bind, which looks up the
 * snack bar and either returns a binding holding it and the root or throws before any binding
 * exists, so a returned binding always has both views set.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

/**
 * The commerce pick-up screen: the fragment container (C3) under the snack bar that offers the
 * clip folders.
 */
public final class ActivityCommerceSelectionBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AnimatedSnackBarView snackBar;

    private ActivityCommerceSelectionBinding(FrameLayout rootView, AnimatedSnackBarView snackBar) {
        this.rootView = rootView;
        this.snackBar = snackBar;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static ActivityCommerceSelectionBinding bind(View rootView) {
        int id;
        // The labelled block is the only way to reach the throw: a failed lookup breaks out, and
        // success returns from inside the block.
        missingId: {
            id = R.id.snackBar;
            AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
            if (snackBar == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a FrameLayout; any other root type fails here
            // with ClassCastException.
            return new ActivityCommerceSelectionBinding((FrameLayout) rootView, snackBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityCommerceSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommerceSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the inflated layout itself, not the parent,
        // comes back; attaching is done by hand below, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_commerce_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
