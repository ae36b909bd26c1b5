/*
 * Binds a ConstraintLayout-rooted layout to a FrameLayout and an AnimatedSnackBarView. Each
 * inflate overload passes the inflated view to bind. bind finds both ids in order and constructs
 * the binding only when both exist. Otherwise it throws an exception naming the id that was
 * missing.
 */
package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

public final class ActivityProductRankingBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final AnimatedSnackBarView snackBar;

  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityProductRankingBinding bind(@NonNull final View rootView) {
    int id;
    // The break path keeps id at the failed lookup. For example, if R.id.D3 resolves but R.id.o9
    // does not, the message names R.id.o9.
    missingId: {
      id = R.id.D3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.o9;
      // AnimatedSnackBarView is a project view. The view under R.id.o9 must be that class for the
      // implicit cast to succeed.
      AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }
      // The root cast is the final step, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new ActivityProductRankingBinding((ConstraintLayout) rootView, frameContainer,
          snackBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityProductRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attachment happens only through addView below,
    // which requires parent when attachToParent is true.
    View root = inflater.inflate(R.layout.E, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Called only from bind once both children are known to be non-null.
   */
  private ActivityProductRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull AnimatedSnackBarView snackBar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.snackBar = snackBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
