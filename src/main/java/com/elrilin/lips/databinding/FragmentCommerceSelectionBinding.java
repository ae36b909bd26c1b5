/*
 * Base for the commerce selection fragment binding. It exposes a CartIconView, RecyclerView,
 * SwipeRefreshLayout and Toolbar as final fields. A concrete subclass supplies the binding logic,
 * and the constructor forwards _localFieldCount to ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrilin.lips.presentation.view.view.CartIconView;

public abstract class FragmentCommerceSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CartIconView cartIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentCommerceSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CartIconView cartIcon, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartIcon = cartIcon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }
}
