/*
 * Holds a ConstraintLayout and returns it from getRoot to satisfy ViewBinding; it binds no child
 * views.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemRankingFilterBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
