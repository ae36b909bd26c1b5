/*
 * Implements ViewBinding for a layout whose root is a ConstraintLayout, exposing only that root
 * and no child views.
 */
package com.elrilin.lips.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewHomeHeaderLayoutPersonalColorBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
