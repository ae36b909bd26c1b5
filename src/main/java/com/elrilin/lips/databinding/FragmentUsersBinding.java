/*
 * Declares the view fields and the view-model slot for the users list layout, and inflates that
 * layout through the data-binding runtime. The concrete subclass supplies setViewModel and the
 * actual bindings.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.viewmodel.UsersViewModel;

public abstract class FragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * The network error part is an included layout, so it is held as its own binding rather than as
   * a view.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Protected so the subclass can read it while rebinding; it is set through setViewModel.
   */
  protected UsersViewModel mViewModel;

  protected FragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, LayoutNetworkErrorBinding networkErrorBinding,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.networkErrorBinding = networkErrorBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable UsersViewModel viewModel);

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default component from DataBindingUtil, which is null unless one was set globally.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_users and returns the binding the runtime created
    // for it, cast to this type.
    return ViewDataBinding.<FragmentUsersBinding>inflateInternal(inflater, R.layout.fragment_users, root, attachToParent, component);
  }
}
