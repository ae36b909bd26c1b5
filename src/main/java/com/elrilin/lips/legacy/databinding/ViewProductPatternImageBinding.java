/*
 * Implements ViewBinding for a ConstraintLayout root; getRoot hands back the rootView field
 * unchanged.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewProductPatternImageBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
