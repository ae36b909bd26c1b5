/*
 * Binds a list item layout whose root is a FrameLayout with no child views; inflate builds the
 * tree and hands its root to bind, which null-checks and casts it.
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

public final class ListItemNoArticlesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemNoArticlesBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's params be resolved against it while
    // returning the layout's own root; attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.s2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoArticlesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNoArticlesBinding((FrameLayout) rootView);
  }
}
