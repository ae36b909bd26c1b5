/*
 * Exposes only a root frame layout through getRoot; it has no child view fields and no bind or
 * inflate method.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemProductRatingItemBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
