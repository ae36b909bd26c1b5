/*
 * View binding whose root is a FrameLayout, returned unchanged from its private field by getRoot.
 */
package com.linecorp.linesdk.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinesdkActivityLineauthenticationBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
