/*
 * Satisfies ViewBinding by returning the private ConstraintLayout field rootView from getRoot; no
 * child views are exposed.
 */
package com.elrilin.lips.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewProductInfoCommercePriceInfoBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
