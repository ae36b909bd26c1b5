/*
 * Binds a layout whose root is a ConstraintLayout to a recycler view and a nested loading
 * sub-binding. bind searches for the recycler view first and the loading view second, and throws
 * NullPointerException with the resource name of whichever is missing first.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentDraftPostListBinding implements ViewBinding {
    public final LayoutLoadingBinding loading;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private FragmentDraftPostListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView, LayoutLoadingBinding layoutLoadingBinding) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.loading = layoutLoadingBinding;
    }

    public static FragmentDraftPostListBinding bind(View view) {
        int id = R.id.t8;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t8);
        if (recyclerView != null) {
            // id is overwritten before the second lookup, so a missing R.id.ld, and not R.id.t8,
            // appears in the message.
            id = R.id.ld;
            View loadingView = ViewBindings.findChildViewById(view, R.id.ld);
            if (loadingView != null) {
                // The loading sub-binding is built only after both views are found. The root must
                // be a ConstraintLayout for the cast to succeed.
                return new FragmentDraftPostListBinding((ConstraintLayout) view, recyclerView, LayoutLoadingBinding.bind(loadingView));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
