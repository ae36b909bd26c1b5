/*
 * Exposes a FrameLayout root through the ViewBinding getRoot method and holds no child view
 * references.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemImageUriBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
