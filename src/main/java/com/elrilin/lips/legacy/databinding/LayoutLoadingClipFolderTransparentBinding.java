/*
 * Returns the NestedScrollView held in rootView from getRoot, which is the one ViewBinding method
 * this class implements.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoadingClipFolderTransparentBinding implements ViewBinding {
  private NestedScrollView rootView;

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
