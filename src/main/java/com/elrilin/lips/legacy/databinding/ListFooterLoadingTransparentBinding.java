/*
 * Binds a FrameLayout-rooted footer layout inflated from R.layout.M1, keeping no references to
 * child views. inflate creates the view, optionally adds it to parent, and then delegates to bind,
 * which checks for null and casts.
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

public final class ListFooterLoadingTransparentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListFooterLoadingTransparentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListFooterLoadingTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the new view gets suitable layout params. Attaching is done
    // separately below, and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.M1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterLoadingTransparentBinding bind(@NonNull View rootView) {
    // Fails with the parameter name rather than storing a null root, since the FrameLayout cast
    // would accept null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListFooterLoadingTransparentBinding((FrameLayout) rootView);
  }
}
