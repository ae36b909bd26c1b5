/*
 * Binds a layout with a FrameLayout root that holds a content frame and an AnimatedSnackBarView.
 * inflate creates the tree and delegates to bind, which resolves both children by id and throws a
 * NullPointerException naming the first missing one; otherwise both fields are non-null.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AnimatedSnackBarView snackBar;

  /**
   * Private, so bind, after its null checks, is the only way to build an instance.
   */
  private ActivityUserBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull AnimatedSnackBarView snackBar) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.snackBar = snackBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; attaching happens separately
    // and needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.M, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both children are absent the content frame's id is the one
    // reported.
    missingId: {
      id = R.id.X1;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.o9;
      AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityUserBinding((FrameLayout) rootView, contentFrame, snackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
