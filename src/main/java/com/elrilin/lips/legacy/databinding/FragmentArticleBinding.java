/*
 * Binds an article layout whose root is a ViewAnimator to a network error sub-binding, a progress
 * bar and a web view, with the root also serving as contentAnimator. bind looks up the three
 * children in order and throws NullPointerException with the resource name of the first one
 * missing.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.ViewAnimator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentArticleBinding implements ViewBinding {
    public final ViewAnimator contentAnimator;
    public final LayoutNetworkErrorBinding networkError;
    public final ProgressBar progressBar;
    private final ViewAnimator rootView;
    public final WebView webView;

    private FragmentArticleBinding(ViewAnimator viewAnimator, LayoutNetworkErrorBinding layoutNetworkErrorBinding, ProgressBar progressBar, ViewAnimator viewAnimator2, WebView webView) {
        this.rootView = viewAnimator;
        this.networkError = layoutNetworkErrorBinding;
        this.progressBar = progressBar;
        this.contentAnimator = viewAnimator2;
        this.webView = webView;
    }

    public static FragmentArticleBinding bind(View view) {
        int id = R.id.h3;
        View networkErrorView = ViewBindings.findChildViewById(view, R.id.h3);
        if (networkErrorView != null) {
            LayoutNetworkErrorBinding networkError = LayoutNetworkErrorBinding.bind(networkErrorView);
            int progressBarId = R.id.Y7;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.Y7);
            if (progressBar != null) {
                // The root view is also the content animator
                ViewAnimator viewAnimator = (ViewAnimator) view;
                // The root was cast to ViewAnimator before this lookup. A root of another type
                // that has a progress bar therefore throws ClassCastException even when the web
                // view is also missing.
                int webViewId = R.id.zd;
                WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.zd);
                if (webView != null) {
                    return new FragmentArticleBinding(viewAnimator, networkError, progressBar, viewAnimator, webView);
                }
                // Web view missing, so the message names R.id.zd.
                id = webViewId;
            } else {
                // Progress bar missing, so the message names R.id.Y7. A missing network error view
                // skips both branches and keeps R.id.h3.
                id = progressBarId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public ViewAnimator getRoot() {
        return this.rootView;
    }
}
