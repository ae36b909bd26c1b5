/*
 * Binds the mute keyword setting layout: a LinearLayout root with four required views, a nested
 * network error layout, a RecyclerView, a Toolbar and a ViewAnimator. bind resolves them in that
 * order and constructs the binding only if all are present, throwing NullPointerException with the
 * first missing id's resource name otherwise. Both inflate overloads inflate detached and finish
 * in bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * The muted keywords screen: the keyword list in a ViewAnimator (loading, list, network error).
 */
public final class ActivityMuteKeywordSettingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The binding built from the view under networkError, not that view itself.
     */
    public final LayoutNetworkErrorBinding networkError;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final ViewAnimator viewAnimator;

    private ActivityMuteKeywordSettingBinding(LinearLayout rootView, LayoutNetworkErrorBinding networkError, RecyclerView recyclerView, Toolbar toolbar, ViewAnimator viewAnimator) {
        this.rootView = rootView;
        this.networkError = networkError;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.viewAnimator = viewAnimator;
    }

    /**
     * Throws NullPointerException naming the first view that is missing.
     */
    public static ActivityMuteKeywordSettingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.networkError;
            // Looked up as a plain View and null-checked before LayoutNetworkErrorBinding.bind is
            // called on it, so that call only ever sees a found view.
            View networkErrorView = ViewBindings.findChildViewById(rootView, id);
            if (networkErrorView == null) {
                break missingId;
            }
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);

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

            // Reached only after all four lookups succeed; the cast assumes the root is a
            // LinearLayout and throws ClassCastException otherwise.
            return new ActivityMuteKeywordSettingBinding((LinearLayout) rootView, networkError, recyclerView, toolbar, viewAnimator);
        }
        // getResourceName maps the id held at the failed step to its resource name; a missing
        // toolbar leaves id at R.id.toolbar, so the message names toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static ActivityMuteKeywordSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMuteKeywordSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout's root, not parent, which bind needs for its
        // cast.
        View root = inflater.inflate(R.layout.activity_mute_keyword_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
