/*
 * Exposes only a root constraint layout through getRoot, with no child view fields and no bind or
 * inflate method.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ListItemSearchFilterOptionSelectButtonBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
