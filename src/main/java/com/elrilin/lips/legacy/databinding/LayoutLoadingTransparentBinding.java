/*
 * Returns the NestedScrollView kept in rootView from getRoot, the single ViewBinding method
 * implemented here.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingTransparentBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
