package com.elrilin.lips.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns whatever the private
 * rootView field holds.
 */
public final class ViewPostCreateAccessoryExpandedBinding implements ViewBinding {
  private ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
