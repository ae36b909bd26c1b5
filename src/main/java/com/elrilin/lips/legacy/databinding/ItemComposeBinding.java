/*
 * Wraps an item whose root view is itself a ComposeView, so there are no child lookups. inflate
 * builds the layout and hands it to bind, which only rejects null and casts.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ItemComposeBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private ItemComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComposeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps root equal to the
    // inflated view. Inflating with true would return the parent instead, and bind would then cast
    // that parent to ComposeView.
    View root = inflater.inflate(R.layout.i1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComposeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView. A non-null root that is not a ComposeView
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemComposeBinding((ComposeView) rootView);
  }
}
