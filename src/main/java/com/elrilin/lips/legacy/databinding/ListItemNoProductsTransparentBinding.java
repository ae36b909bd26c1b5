/*
 * Presents a FrameLayout root through the ViewBinding contract, with no child views and no inflate
 * or bind factory.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemNoProductsTransparentBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
