/*
 * Wraps a FrameLayout-rooted list item that binds no children: inflate creates the views from the
 * layout resource and bind turns the root into the binding.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ListItemNoBrandsTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemNoBrandsTransparentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoBrandsTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root instead of parent, so bind
    // receives the FrameLayout; it is attached afterwards only on request, which then needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.u2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoBrandsTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNoBrandsTransparentBinding((FrameLayout) rootView);
  }
}
