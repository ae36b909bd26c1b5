/*
 * Exposes final references to a layout's toolbar, view animator and web view; a subclass supplies
 * them through the protected constructor.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCouponShowBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final WebView webview;

  protected ActivityCouponShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, ViewAnimator viewAnimator, WebView webview) {
    // The base state is set up first, and then each view reference is assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
    this.webview = webview;
  }
}
