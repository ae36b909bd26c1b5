/*
 * Holds typed references into the user screen layout, whose root is a HorizontalPagerItemLayout
 * and which mixes classic views, several ComposeView hosts, paging widgets and app-specific custom
 * views. inflate inflates the layout without attaching it, optionally adds it to the parent, and
 * delegates to bind. bind looks up eighteen required children by ID in a fixed order, wraps the
 * one under R.id.h3 in a LayoutNetworkErrorBinding, and passes everything to the private
 * constructor. The first missing view stops the rest and is named in a NullPointerException. The
 * resulting object does not change after construction.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.HorizontalPagerItemLayout;
import com.elrilin.lips.presentation.view.custom.ProfileToolbar;
import com.elrilin.lips.presentation.view.view.FilterView;
import com.elrilin.lips.presentation.view.view.ObservableAppBarLayout;
import com.elrilin.lips.presentation.view.view.UserWatchView;
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView;

/**
 * Exposes its views as public fields; the only behaviour is in the static factories.
 */
public final class FragmentUserBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot(). It is the view passed to bind, cast to
     * HorizontalPagerItemLayout.
     */
    @NonNull
    private final HorizontalPagerItemLayout rootView;

    @NonNull
    public final ObservableAppBarLayout appBar;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Five ComposeView fields are bound: header, content, footer, overlay and bottom. Each is a
     * separate lookup that must succeed.
     */
    @NonNull
    public final ComposeView headerCompose;

    @NonNull
    public final ComposeView contentCompose;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final ComposeView footerCompose;

    /**
     * A nested binding built from the R.id.h3 view, the same ID that FragmentTrendBinding uses for
     * its own network-error binding.
     */
    @NonNull
    public final LayoutNetworkErrorBinding networkError;

    @NonNull
    public final FilterView filterView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ProfileToolbar profileToolbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ComposeView overlayCompose;

    @NonNull
    public final ComposeView bottomCompose;

    @NonNull
    public final ViewAnimator animator;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TextUserRelationView userRelation;

    @NonNull
    public final UserWatchView userWatch;

    /**
     * Private and reachable only from bind, after all eighteen lookups have returned non-null
     * views.
     */
    private FragmentUserBinding(@NonNull HorizontalPagerItemLayout rootView,
            @NonNull ObservableAppBarLayout appBar, @NonNull Button actionButton,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ComposeView headerCompose,
            @NonNull ComposeView contentCompose, @NonNull LinearLayout containerLayout,
            @NonNull ComposeView footerCompose, @NonNull LayoutNetworkErrorBinding networkError,
            @NonNull FilterView filterView, @NonNull TabLayout tabs,
            @NonNull ProfileToolbar profileToolbar, @NonNull CoordinatorLayout coordinator,
            @NonNull ComposeView overlayCompose, @NonNull ComposeView bottomCompose,
            @NonNull ViewAnimator animator, @NonNull ViewPager2 pager,
            @NonNull TextUserRelationView userRelation, @NonNull UserWatchView userWatch) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.collapsingToolbar = collapsingToolbar;
        this.headerCompose = headerCompose;
        this.contentCompose = contentCompose;
        this.containerLayout = containerLayout;
        this.footerCompose = footerCompose;
        this.networkError = networkError;
        this.filterView = filterView;
        this.tabs = tabs;
        this.profileToolbar = profileToolbar;
        this.coordinator = coordinator;
        this.overlayCompose = overlayCompose;
        this.bottomCompose = bottomCompose;
        this.animator = animator;
        this.pager = pager;
        this.userRelation = userRelation;
        this.userWatch = userWatch;
    }

    /**
     * Return type narrowed to HorizontalPagerItemLayout, consistent with the cast in bind.
     */
    @Override
    @NonNull
    public HorizontalPagerItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false, so the returned value is the layout root and never
        // the parent. Attaching happens below when requested, which requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.V0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.x;
            // The generic lookup casts to the declared type, so a view under this ID that is not
            // an ObservableAppBarLayout throws ClassCastException instead of reaching the null
            // check.
            ObservableAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.Q0;
            Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.E1;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.R1;
            ComposeView headerCompose = ViewBindings.findChildViewById(rootView, id);
            if (headerCompose == null) {
                break missingId;
            }

            id = R.id.S1;
            ComposeView contentCompose = ViewBindings.findChildViewById(rootView, id);
            if (contentCompose == null) {
                break missingId;
            }

            id = R.id.z2;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.N2;
            ComposeView footerCompose = ViewBindings.findChildViewById(rootView, id);
            if (footerCompose == null) {
                break missingId;
            }

            id = R.id.h3;
            View networkError = ViewBindings.findChildViewById(rootView, id);
            if (networkError == null) {
                break missingId;
            }
            // Converted before filterView is looked up. A failure inside the nested bind escapes
            // directly and skips the missing-ID message below.
            LayoutNetworkErrorBinding networkErrorBinding = LayoutNetworkErrorBinding.bind(networkError);

            id = R.id.r3;
            FilterView filterView = ViewBindings.findChildViewById(rootView, id);
            if (filterView == null) {
                break missingId;
            }

            id = R.id.E9;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tc;
            ProfileToolbar profileToolbar = ViewBindings.findChildViewById(rootView, id);
            if (profileToolbar == null) {
                break missingId;
            }

            id = R.id.Mc;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.Tc;
            ComposeView overlayCompose = ViewBindings.findChildViewById(rootView, id);
            if (overlayCompose == null) {
                break missingId;
            }

            id = R.id.Uc;
            ComposeView bottomCompose = ViewBindings.findChildViewById(rootView, id);
            if (bottomCompose == null) {
                break missingId;
            }

            id = R.id.dd;
            ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
            if (animator == null) {
                break missingId;
            }

            id = R.id.od;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.sd;
            TextUserRelationView userRelation = ViewBindings.findChildViewById(rootView, id);
            if (userRelation == null) {
                break missingId;
            }

            id = R.id.td;
            UserWatchView userWatch = ViewBindings.findChildViewById(rootView, id);
            if (userWatch == null) {
                break missingId;
            }

            // The root is cast only here, after all children are found, so a root of another class
            // fails with ClassCastException at this point.
            return new FragmentUserBinding((HorizontalPagerItemLayout) rootView, appBar, actionButton,
                    collapsingToolbar, headerCompose, contentCompose, containerLayout,
                    footerCompose, networkErrorBinding, filterView, tabs, profileToolbar,
                    coordinator, overlayCompose, bottomCompose, animator, pager, userRelation,
                    userWatch);
        }
        // getResourceName converts the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers of inflate and bind receive it without any declared throws clause.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
