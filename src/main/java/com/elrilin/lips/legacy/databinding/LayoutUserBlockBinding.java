/*
 * Gives typed access to a layout whose whole content is a NestedScrollView root. bind rejects a
 * null view, casts it, and stores it both as the root and as scrollView.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutUserBlockBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutUserBlockBinding(@NonNull NestedScrollView rootView,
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
  public static LayoutUserBlockBinding bind(@NonNull View rootView) {
    // A null check is needed here because the cast below would let null through without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A ClassCastException is raised here if the root is not a NestedScrollView.
    NestedScrollView scrollView = (NestedScrollView) rootView;
    return new LayoutUserBlockBinding((NestedScrollView) rootView, scrollView);
  }
}
