/*
 * Wraps a layout whose root is a FrameLayout and needs no child lookups: inflate inflates and
 * optionally attaches it, and bind only casts the root, so any FrameLayout binds.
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

public final class FragmentSearchResults01ContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  private FragmentSearchResults01ContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResults01ContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.N0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResults01ContainerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object; a root of another type throws
    // ClassCastException.
    FrameLayout container = (FrameLayout) rootView;

    return new FragmentSearchResults01ContainerBinding((FrameLayout) rootView, container);
  }
}
