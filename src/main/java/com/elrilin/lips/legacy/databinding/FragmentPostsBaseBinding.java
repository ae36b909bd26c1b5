/*
 * Binds the posts base layout, whose root is a ViewAnimator holding a nested network error layout,
 * a RecyclerView and a SwipeRefreshLayout. bind looks up three children in turn and takes the
 * animator from the root itself, so rootView and viewAnimator are the same object. Only the
 * three-argument inflate is offered; it inflates detached, optionally attaches, and passes the
 * root to bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * View binding for the posts list layout: a view animator whose children are the loading view,
 * the list and the error view, in that order. The root is the animator itself.
 */
public final class FragmentPostsBaseBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  /**
   * The binding made from the view found under errorView, not that view.
   */
  @NonNull
  public final LayoutNetworkErrorBinding errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewAnimator viewAnimator;

  private FragmentPostsBaseBinding(@NonNull ViewAnimator rootView,
      @NonNull LayoutNetworkErrorBinding errorView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostsBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the animator root rather than parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_posts_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostsBaseBinding bind(@NonNull View rootView) {
    // Lookups run in field order; a miss breaks out with id naming the first missing view.
    int id;
    missingId: {
      id = R.id.errorView;
      // Null-checked before LayoutNetworkErrorBinding.bind, so that call only runs on a found
      // view.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_errorView = LayoutNetworkErrorBinding.bind(errorView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // No lookup for the animator: it is the root, so it can never be the missing view, but a
      // root of another type throws ClassCastException here, after the three lookups succeed.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;

      return new FragmentPostsBaseBinding((ViewAnimator) rootView, binding_errorView, recyclerView,
          swipeRefresh, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
