/*
 * Implements ViewBinding for a layout rooted in a FrameLayout, exposing that root and no child
 * views.
 */
package com.elrilin.lips.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeHeaderLayoutSearchBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
