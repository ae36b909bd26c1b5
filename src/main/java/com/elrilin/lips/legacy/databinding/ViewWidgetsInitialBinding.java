/*
 * View binding whose root is a FrameLayout, which getRoot returns, with no child view fields.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsInitialBinding implements ViewBinding {
  private FrameLayout root;

  @Override
  public FrameLayout getRoot() {
    return root;
  }

}
