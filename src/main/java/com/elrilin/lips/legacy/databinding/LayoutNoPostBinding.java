/*
 * Returns the NestedScrollView stored in rootView as the ViewBinding root through getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutNoPostBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
