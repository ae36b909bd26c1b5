/*
 * View binding for a screen whose root is a ConstraintLayout holding a cart icon, a filter view, a
 * swipe-refresh list, a toolbar and two included layouts for loading and network-error states.
 * inflate creates the view tree and hands it to bind, which looks up every child by ID and either
 * returns a binding with all references set or throws on the first one it cannot find. The
 * included layouts are wrapped in their own binding objects, so their children are reached through
 * those nested bindings.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.ProductPostFilterView;
import com.elrilin.lips.presentation.view.view.CartIconView;

public final class ActivityReviewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CartIconView cartIcon;

  /**
   * Binding of the included error layout, created by calling LayoutNetworkErrorBinding.bind on the
   * view found under its ID.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final LayoutLoadingBinding loadingBinding;

  @NonNull
  public final ProductPostFilterView filterView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReviewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartIconView cartIcon, @NonNull LayoutNetworkErrorBinding networkErrorBinding,
      @NonNull LayoutLoadingBinding loadingBinding, @NonNull ProductPostFilterView filterView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.networkErrorBinding = networkErrorBinding;
    this.loadingBinding = loadingBinding;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root's XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach (false) so that attaching is done explicitly below;
    // parent is still passed for layout params. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.q1;
      CartIconView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.g3;
      View networkErrorView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorView == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining views are
      // checked.
      LayoutNetworkErrorBinding networkErrorBinding = LayoutNetworkErrorBinding.bind(networkErrorView);

      id = R.id.j6;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding loadingBinding = LayoutLoadingBinding.bind(loadingView);

      id = R.id.c7;
      ProductPostFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.x8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.G9;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Ac;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root view is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityReviewGroupBinding((ConstraintLayout) rootView, cartIcon,
          networkErrorBinding, loadingBinding, filterView, recyclerView, swipeRefreshLayout,
          toolbar);
    }
    // Reached only via a break; id still holds the ID that was being looked up, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
