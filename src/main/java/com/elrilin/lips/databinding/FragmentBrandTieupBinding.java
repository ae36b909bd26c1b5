/*
 * Base for the brand tie-up fragment binding. It holds the network-error include, RecyclerView,
 * SwipeRefreshLayout and ViewAnimator as final fields, set once by the constructor. A concrete
 * subclass supplies the binding logic, and the constructor passes _localFieldCount on to
 * ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentBrandTieupBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  protected FragmentBrandTieupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNetworkErrorBinding layoutNetworkError, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }
}
