/*
 * Binds a layout rooted in SwipeSensitivitySuppressionLayout to a network error sub-binding, a
 * recycler view, a swipe refresh layout and a ViewAnimator child. inflate builds the tree from
 * R.layout.n0 and passes its root to bind. bind checks the four children in a fixed order and
 * stops at the first absent one, throwing NullPointerException with that child's resource name.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout;

public final class FragmentHashtagCampaignListBinding implements ViewBinding {
    /**
     * Found by R.id.dd below the root, so it is not the same view as rootView.
     */
    public final ViewAnimator contentAnimator;
    public final LayoutNetworkErrorBinding networkError;
    public final RecyclerView recyclerView;
    private final SwipeSensitivitySuppressionLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentHashtagCampaignListBinding(SwipeSensitivitySuppressionLayout swipeSensitivitySuppressionLayout, LayoutNetworkErrorBinding layoutNetworkErrorBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator viewAnimator) {
        this.rootView = swipeSensitivitySuppressionLayout;
        this.networkError = layoutNetworkErrorBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.contentAnimator = viewAnimator;
    }

    public static FragmentHashtagCampaignListBinding bind(View view) {
        int id = R.id.h3;
        View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
        if (networkErrorView != null) {
            // The nested binding is built before the remaining three lookups run.
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
            int nextId = R.id.t8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t8);
            if (recyclerView != null) {
                nextId = R.id.A9;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.A9);
                if (swipeRefreshLayout != null) {
                    // Example: if the network error view, recycler view and swipe refresh are
                    // present but R.id.dd is absent, nextId holds R.id.dd and is copied into id
                    // after the nested checks.
                    nextId = R.id.dd;
                    ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, R.id.dd);
                    if (viewAnimator != null) {
                        // The root is cast only once all four children exist, so a root of the
                        // wrong type fails with ClassCastException.
                        return new FragmentHashtagCampaignListBinding((SwipeSensitivitySuppressionLayout) view, networkError, recyclerView, swipeRefreshLayout, viewAnimator);
                    }
                }
            }
            // Reached only when the network error view exists. When it is missing, id stays
            // R.id.h3.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHashtagCampaignListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used for layout parameters only. Attaching is done below and needs a
        // non-null viewGroup when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.n0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public SwipeSensitivitySuppressionLayout getRoot() {
        return this.rootView;
    }
}
