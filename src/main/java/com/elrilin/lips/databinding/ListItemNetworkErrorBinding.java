package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the network error row (a message and a retry button) that a screen includes; the root
 * must be a LinearLayout.
 */
public final class ListItemNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemNetworkErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNetworkErrorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ListItemNetworkErrorBinding((LinearLayout) rootView);
  }
}
