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

/**
 * All seven children are required. The two ComposeViews and the two FrameLayouts are told apart
 * only by their argument position in the constructor.
 */
public final class FragmentHomePager2024Binding implements ViewBinding {
    public final AppBarLayout appBar;
    public final ComposeView composeFooter;
    public final ComposeView composeHeader;
    public final FrameLayout firstFrame;
    public final LayoutNetworkErrorBinding networkError;
    public final ViewPager2 pager;
    private final CoordinatorLayout rootView;
    public final FrameLayout secondFrame;

    private FragmentHomePager2024Binding(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, LayoutNetworkErrorBinding layoutNetworkErrorBinding, ComposeView composeView, FrameLayout frameLayout, FrameLayout frameLayout2, ComposeView composeView2, ViewPager2 viewPager2) {
        this.rootView = coordinatorLayout;
        this.appBar = appBarLayout;
        this.networkError = layoutNetworkErrorBinding;
        this.composeHeader = composeView;
        this.firstFrame = frameLayout;
        this.secondFrame = frameLayout2;
        this.composeFooter = composeView2;
        this.pager = viewPager2;
    }

    /**
     * The app bar and network error IDs are written to id directly. The remaining five go through
     * nextId, which is copied to id only when one of them fails.
     */
    public static FragmentHomePager2024Binding bind(View view) {
        int id = R.id.x;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.x);
        if (appBarLayout != null) {
            id = R.id.h3;
            View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
            if (networkErrorView != null) {
                LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
                // nextId starts at the first ComposeView's ID, so a null here reports that ID.
                int nextId = R.id.U3;
                ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, R.id.U3);
                if (composeView != null) {
                    nextId = R.id.i6;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.i6);
                    if (frameLayout != null) {
                        nextId = R.id.n6;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.n6);
                        if (frameLayout2 != null) {
                            nextId = R.id.D9;
                            ComposeView composeView2 = (ComposeView) ViewBindings.findChildViewById(view, R.id.D9);
                            if (composeView2 != null) {
                                nextId = R.id.od;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.od);
                                if (viewPager2 != null) {
                                    // Argument order matters: the first ComposeView becomes
                                    // composeHeader, the second becomes composeFooter, and the
                                    // frames map to firstFrame and secondFrame in lookup order.
                                    return new FragmentHomePager2024Binding((CoordinatorLayout) view, appBarLayout, networkError, composeView, frameLayout, frameLayout2, composeView2, viewPager2);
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

    /**
     * Inflated unattached so bind gets the layout root. A true flag with a null parent throws.
     */
    public static FragmentHomePager2024Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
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
