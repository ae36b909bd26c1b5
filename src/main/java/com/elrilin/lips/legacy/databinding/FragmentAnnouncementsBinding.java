/*
 * Binds a layout whose root is a ViewAnimator to typed fields: a network error sub-binding, a
 * recycler view and a swipe refresh layout. inflate builds the view tree from R.layout.i0 and
 * hands its root to bind. bind looks up each required child in a fixed order and throws
 * NullPointerException naming the first one that is absent. The root fills both rootView and
 * contentAnimator.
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

public final class FragmentAnnouncementsBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the root view for both.
     */
    public final ViewAnimator contentAnimator;
    public final LayoutNetworkErrorBinding networkError;
    public final RecyclerView recyclerView;
    private final ViewAnimator rootView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentAnnouncementsBinding(ViewAnimator viewAnimator, LayoutNetworkErrorBinding layoutNetworkErrorBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator viewAnimator2) {
        this.rootView = viewAnimator;
        this.networkError = layoutNetworkErrorBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.contentAnimator = viewAnimator2;
    }

    public static FragmentAnnouncementsBinding bind(View view) {
        int id = R.id.h3;
        View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
        if (networkErrorView != null) {
            // The nested binding is built as soon as its view is found, before the recycler view
            // and swipe refresh lookups run.
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
            int nextId = R.id.t8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t8);
            if (recyclerView != null) {
                // nextId follows the lookup in progress. If the swipe refresh is missing, it ends
                // as R.id.A9 and the exception names that ID.
                nextId = R.id.A9;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.A9);
                if (swipeRefreshLayout != null) {
                    // The root view is also the content animator
                    ViewAnimator viewAnimator = (ViewAnimator) view;
                    // The root is cast only after all three children were found, so a root of
                    // another type gets past the lookups and then fails with ClassCastException.
                    return new FragmentAnnouncementsBinding(viewAnimator, networkError, recyclerView, swipeRefreshLayout, viewAnimator);
                }
            }
            // Reached only after the network error view was found. A missing network error view
            // keeps id at its initial ID instead.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentAnnouncementsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflated root gets layout parameters and is attached
        // separately below. viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.i0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ViewAnimator getRoot() {
        return this.rootView;
    }
}
