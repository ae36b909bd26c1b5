/*
 * Wraps a layout whose root is a NestedScrollView. bind only checks the root for null and casts
 * it, because no child views are looked up.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutLoadingBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so without this check a null root would be stored quietly
    // instead of failing with the parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is stored in both scrollView and rootView.
    NestedScrollView scrollView = (NestedScrollView) rootView;
    return new LayoutLoadingBinding((NestedScrollView) rootView, scrollView);
  }
}
