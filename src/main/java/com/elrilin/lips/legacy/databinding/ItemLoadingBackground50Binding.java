/*
 * Wraps a layout whose root is a plain FrameLayout with no child references. bind rejects null and
 * casts the root, and getRoot returns it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemLoadingBackground50Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLoadingBackground50Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBackground50Binding bind(@NonNull View rootView) {
    // The thrown message is just rootView; a non-null root that is not a FrameLayout fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLoadingBackground50Binding((FrameLayout) rootView);
  }
}
