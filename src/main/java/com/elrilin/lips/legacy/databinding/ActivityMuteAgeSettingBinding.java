/*
 * Binds the mute age setting layout: a FrameLayout root, a nested network error layout, a
 * ProgressBar, a RecyclerView, a Toolbar and a ViewAnimator. bind looks up five ids in order,
 * wraps the network error view in its own binding, and builds the result only when every lookup
 * succeeds; otherwise it throws NullPointerException naming the first missing id. inflate creates
 * the tree detached and always ends in bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * The mute-by-age screen: the list in a ViewAnimator (loading, list, network error) and the
 * progress shown while saving.
 */
public final class ActivityMuteAgeSettingBinding implements ViewBinding {
    private final FrameLayout rootView;
    /**
     * Holds the LayoutNetworkErrorBinding made from the view found under networkError, not that
     * view itself.
     */
    public final LayoutNetworkErrorBinding networkError;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ViewAnimator viewAnimator;

    /**
     * Private, so bind is the only way to construct one, and only after each of its lookups has
     * found a view.
     */
    private ActivityMuteAgeSettingBinding(FrameLayout rootView, LayoutNetworkErrorBinding networkError, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar, ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.networkError = networkError;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static ActivityMuteAgeSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.networkError;
            // Found as a plain View first because the nested binding is built from it; the null
            // check comes before LayoutNetworkErrorBinding.bind so that call never receives null.
            View networkErrorView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorView == null) {
                break missingId;
            }
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);

            // From here lookups continue in constructor order: if both progressBar and toolbar
            // were absent, the message names progressBar.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewAnimator;
            ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
            if (viewAnimator == null) {
                break missingId;
            }

            return new ActivityMuteAgeSettingBinding((FrameLayout) rootView, networkError, progressBar, recyclerView, toolbar, viewAnimator);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityMuteAgeSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMuteAgeSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's FrameLayout root rather than parent;
        // attaching is done by addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mute_age_setting, parent, false);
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
