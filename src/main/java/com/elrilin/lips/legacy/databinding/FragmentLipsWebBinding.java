/*
 * Binds a layout whose root is a FrameLayout to a progress bar and a LipsWebView, with the root
 * also serving as container. inflate builds the tree from R.layout.r0 and hands it to bind. bind
 * finds the progress bar and then the web view, and throws NullPointerException with the resource
 * name of the first missing child.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.webview.LipsWebView;

public final class FragmentLipsWebBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the cast root for both.
     */
    public final FrameLayout container;
    public final ProgressBar progressBar;
    private final FrameLayout rootView;
    public final LipsWebView webView;

    private FragmentLipsWebBinding(FrameLayout rootView, ProgressBar progressBar, FrameLayout container, LipsWebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
    }

    public static FragmentLipsWebBinding bind(View view) {
        int id = R.id.Y7;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.Y7);
        if (progressBar != null) {
            // The root view is also the container
            FrameLayout frameLayout = (FrameLayout) view;
            // The root was cast before this lookup, so a root that is not a FrameLayout fails with
            // ClassCastException even when R.id.zd is absent.
            int webViewId = R.id.zd;
            LipsWebView lipsWebView = (LipsWebView) ViewBindings.findChildViewById(view, R.id.zd);
            if (lipsWebView != null) {
                return new FragmentLipsWebBinding(frameLayout, progressBar, frameLayout, lipsWebView);
            }
            // Web view missing, so the message names R.id.zd. A missing progress bar skips this
            // step and keeps R.id.Y7.
            id = webViewId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentLipsWebBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches, so the inflated root gets no layout
        // parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentLipsWebBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.r0, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
