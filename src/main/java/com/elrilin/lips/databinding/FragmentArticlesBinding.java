/*
 * Declares the view fields and view-model field for the articles fragment binding, leaving
 * setViewModel to a concrete subclass. Both inflate overloads end in inflateInternal with the
 * fragment_articles layout. The three-argument form supplies DataBindingUtil's default component,
 * and the returned instance is the concrete subclass.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrilin.lips.presentation.viewmodel.ArticlesViewModel;

public abstract class FragmentArticlesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Written by the subclass's setViewModel and read when bindings execute; it may be null.
   */
  protected ArticlesViewModel mViewModel;

  protected FragmentArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNetworkErrorBinding layoutNetworkError, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ArticlesViewModel viewModel);

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArticlesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticlesBinding>inflateInternal(inflater, com.elrilin.lips.R.layout.fragment_articles, root, attachToRoot, component);
  }
}
