/*
 * Gives typed references to the required child views of the activity_post layout, whose top view
 * is a ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each id in alphabetical order of field name, throws on the first one absent, and
 * only then builds an instance. The error view is kept as its own ListItemNetworkErrorBinding
 * rather than a raw View, and no field changes after construction.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedFloatingSnackBarView;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

public final class ActivityPostBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose override narrows the ViewBinding return type to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatedFloatingSnackBarView animatedFloatingSnackBar;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composeView;

  /**
   * A nested binding, not a view: bind builds it from the view found at R.id.errorView.
   */
  @NonNull
  public final ListItemNetworkErrorBinding errorView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AnimatedSnackBarView snackBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout viewAnimater;

  private ActivityPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatedFloatingSnackBarView animatedFloatingSnackBar,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView composeView,
      @NonNull ListItemNetworkErrorBinding errorView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull AnimatedSnackBarView snackBar,
      @NonNull Toolbar toolbar, @NonNull ConstraintLayout viewAnimater) {
    this.rootView = rootView;
    this.animatedFloatingSnackBar = animatedFloatingSnackBar;
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.snackBar = snackBar;
    this.toolbar = toolbar;
    this.viewAnimater = viewAnimater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for
    // that parent while still returning the root itself, which bind needs. attachToParent true
    // requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step assigns id before its search, so a break leaves id on the failing view. For
    // example, with appBarLayout absent the block stops there, composeView is never searched, and
    // the message names appBarLayout.
    missingId: {
      id = R.id.animatedFloatingSnackBar;
      AnimatedFloatingSnackBarView animatedFloatingSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (animatedFloatingSnackBar == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Only the wrapped binding is passed on, so callers reach the included layout's children
      // through errorView's fields.
      ListItemNetworkErrorBinding binding_errorView = ListItemNetworkErrorBinding.bind(errorView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout id is recycler_view while the field is recyclerView; renaming one does not
      // rename the other.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.snackBar;
      AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAnimater;
      ConstraintLayout viewAnimater = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimater == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Any other type fails
      // here with ClassCastException, and only after every lookup has passed.
      return new ActivityPostBinding((ConstraintLayout) rootView, animatedFloatingSnackBar,
          appBarLayout, composeView, binding_errorView, progressBar, recyclerView, snackBar,
          toolbar, viewAnimater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
