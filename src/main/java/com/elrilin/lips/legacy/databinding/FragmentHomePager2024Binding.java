/*
 * Binds a home layout whose root is a CoordinatorLayout to an app bar, a network error
 * sub-binding, two compose views, two frame layouts and a ViewPager2. inflate builds the tree from
 * R.layout.o0 and passes the root to bind. bind checks seven children below the root in a fixed
 * order and stops at the first one that is absent. It throws NullPointerException carrying that
 * child's resource name, and it returns a binding only when all seven exist.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class FragmentHomePager2024Binding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ComposeView composeFooter;
    public final ComposeView composeHeader;
    public final FrameLayout firstFrame;
    public final LayoutNetworkErrorBinding networkError;
    public final ViewPager2 pager;
    private final CoordinatorLayout rootView;
    public final FrameLayout secondFrame;

    /**
     * The parameters after rootView follow the order in which bind looks the views up, so a new
     * view added to the layout needs a matching position in both places.
     */
    private FragmentHomePager2024Binding(CoordinatorLayout rootView, AppBarLayout appBar, LayoutNetworkErrorBinding networkError, ComposeView composeHeader, FrameLayout firstFrame, FrameLayout secondFrame, ComposeView composeFooter, ViewPager2 pager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.networkError = networkError;
        this.composeHeader = composeHeader;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.composeFooter = composeFooter;
        this.pager = pager;
    }

    /**
     * The app bar and network error IDs are written to id directly. The remaining five go through
     * nextId, which is copied to id only when one of them fails.
     */
    public static FragmentHomePager2024Binding bind(View view) {
        int id = R.id.x;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.x);
        if (appBar != null) {
            id = R.id.h3;
            View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
            if (networkErrorView != null) {
                // The nested binding is built right away, before the five remaining lookups.
                LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
                int nextId = R.id.U3;
                ComposeView composeHeader = (ComposeView) ViewBindings.findChildViewById(view, R.id.U3);
                if (composeHeader != null) {
                    nextId = R.id.i6;
                    FrameLayout firstFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.i6);
                    if (firstFrame != null) {
                        nextId = R.id.n6;
                        FrameLayout secondFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.n6);
                        if (secondFrame != null) {
                            nextId = R.id.D9;
                            ComposeView composeFooter = (ComposeView) ViewBindings.findChildViewById(view, R.id.D9);
                            if (composeFooter != null) {
                                // Example: if every child except the pager is found, nextId is
                                // left at R.id.od and the exception names that ID.
                                nextId = R.id.od;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.od);
                                if (pager != null) {
                                    // The root is cast only after all seven children are found. A
                                    // root that is not a CoordinatorLayout then fails with
                                    // ClassCastException.
                                    return new FragmentHomePager2024Binding((CoordinatorLayout) view, appBar, networkError, composeHeader, firstFrame, secondFrame, composeFooter, pager);
                                }
                            }
                        }
                    }
                }
                // Reached only after the network error view was found. Earlier failures keep id at
                // R.id.x or R.id.h3.
                id = nextId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentHomePager2024Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent provides layout parameters only. The root is attached below, which requires
        // viewGroup to be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.o0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
