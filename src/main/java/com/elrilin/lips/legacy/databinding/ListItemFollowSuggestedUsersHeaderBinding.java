/*
 * Wraps a ConstraintLayout header that needs no child lookups. bind only null-checks and casts the
 * root. inflate builds that layout, adds it to the parent if asked, then binds it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ListItemFollowSuggestedUsersHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListItemFollowSuggestedUsersHeaderBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFollowSuggestedUsersHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding whose root is null, so this check is what
    // rejects null. A view that is not a ConstraintLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemFollowSuggestedUsersHeaderBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ListItemFollowSuggestedUsersHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.i2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
