/*
 * Binds a layout rooted in SwipeSensitivitySuppressionLayout to a network error sub-binding, a
 * recycler view, a swipe refresh layout and a ViewAnimator found by R.id.dd. inflate builds the
 * tree from R.layout.k0 and passes its root to bind. bind checks the four children in order and
 * throws NullPointerException with the resource name of the first missing one. Here
 * contentAnimator is a child view, not the root.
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

public final class FragmentArticlesBinding implements ViewBinding {
    /**
     * Found by R.id.dd below the root, so it is a different view from rootView.
     */
    public final ViewAnimator contentAnimator;
    public final LayoutNetworkErrorBinding networkError;
    public final RecyclerView recyclerView;
    private final SwipeSensitivitySuppressionLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;

    private FragmentArticlesBinding(SwipeSensitivitySuppressionLayout swipeSensitivitySuppressionLayout, LayoutNetworkErrorBinding layoutNetworkErrorBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, ViewAnimator viewAnimator) {
        this.rootView = swipeSensitivitySuppressionLayout;
        this.networkError = layoutNetworkErrorBinding;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
        this.contentAnimator = viewAnimator;
    }

    public static FragmentArticlesBinding bind(View view) {
        int id = R.id.h3;
        View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
        if (networkErrorView != null) {
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
            // nextId always names the lookup in progress. For example, if the recycler view and
            // swipe refresh are found but R.id.dd is absent, it holds R.id.dd when control falls
            // out of the nested checks, and that value becomes id.
            int nextId = R.id.t8;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.t8);
            if (recyclerView != null) {
                nextId = R.id.A9;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.A9);
                if (swipeRefreshLayout != null) {
                    nextId = R.id.dd;
                    ViewAnimator viewAnimator = (ViewAnimator) ViewBindings.findChildViewById(view, R.id.dd);
                    if (viewAnimator != null) {
                        // The root is cast only after all four lookups succeed. A root of another
                        // type then raises ClassCastException instead of the missing-view message.
                        return new FragmentArticlesBinding((SwipeSensitivitySuppressionLayout) view, networkError, recyclerView, swipeRefreshLayout, viewAnimator);
                    }
                }
            }
            // A missing network error view skips this line and keeps id at its initial ID.
            id = nextId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentArticlesBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent supplies layout parameters only, and attaching happens below. That step needs
        // viewGroup to be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.k0, viewGroup, false);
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
