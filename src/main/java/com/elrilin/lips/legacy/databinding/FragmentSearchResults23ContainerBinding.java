/*
 * Implements ViewBinding by returning the FrameLayout held in its rootView field.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentSearchResults23ContainerBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
