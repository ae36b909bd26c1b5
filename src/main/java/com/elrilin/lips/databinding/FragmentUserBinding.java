/*
 * Declares the typed fields of the user profile fragment's data binding and the view model
 * variable that a subclass fills in. The constructor passes the binding component, root and local
 * field count to ViewDataBinding, then takes every view in one fixed argument order. The fields
 * are final, so the set of views is settled at construction. The view model is the one declared
 * variable; it is held in the bindable mViewModel and set through setViewModel.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.presentation.user.detail.UserViewModel;
import com.elrilin.lips.presentation.view.custom.ProfileToolbar;
import com.elrilin.lips.presentation.view.view.FilterView;
import com.elrilin.lips.presentation.view.view.ObservableAppBarLayout;
import com.elrilin.lips.presentation.view.view.UserWatchView;
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Base type of the user profile fragment's data binding.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ObservableAppBarLayout appBarLayout;

  @NonNull
  public final Button buttonRegister;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LinearLayout containerUserRelation;

  @NonNull
  public final ComposeView dotMenu;

  /**
   * This is a nested binding for the included network error layout rather than a View, so callers
   * reach that layout through it, for instance its root via getRoot.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkError;

  @NonNull
  public final FilterView filterView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProfileToolbar toolbar;

  @NonNull
  public final CoordinatorLayout userContentRoot;

  @NonNull
  public final ComposeView userSettingItemsLayout;

  @NonNull
  public final ComposeView userUnMute;

  /**
   * A ViewAnimator, which displays one of its children at a time.
   */
  @NonNull
  public final ViewAnimator progressUserImage;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final TextUserRelationView viewUserRelation;

  @NonNull
  public final UserWatchView viewUserWatch;

  /**
   * Protected so the subclass that implements setViewModel can reach it. Bindable marks it as an
   * observable property of this binding.
   */
  @Bindable
  protected UserViewModel mViewModel;

  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ObservableAppBarLayout appBarLayout,
      Button buttonRegister,
      CollapsingToolbarLayout collapsingToolbarLayout,
      ComposeView composeHeader,
      ComposeView composeView,
      LinearLayout containerUserRelation,
      ComposeView dotMenu,
      LayoutNetworkErrorBinding networkError,
      FilterView filterView,
      TabLayout tabLayout,
      ProfileToolbar toolbar,
      CoordinatorLayout userContentRoot,
      ComposeView userSettingItemsLayout,
      ComposeView userUnMute,
      ViewAnimator progressUserImage,
      ViewPager2 viewPager2,
      TextUserRelationView viewUserRelation,
      UserWatchView viewUserWatch) {
    // The first three arguments go to ViewDataBinding, and each later argument is stored in the
    // field of the same name. The subclass must pass the views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.buttonRegister = buttonRegister;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.composeHeader = composeHeader;
    this.composeView = composeView;
    this.containerUserRelation = containerUserRelation;
    this.dotMenu = dotMenu;
    this.networkError = networkError;
    this.filterView = filterView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.userContentRoot = userContentRoot;
    this.userSettingItemsLayout = userSettingItemsLayout;
    this.userUnMute = userUnMute;
    this.progressUserImage = progressUserImage;
    this.viewPager2 = viewPager2;
    this.viewUserRelation = viewUserRelation;
    this.viewUserWatch = viewUserWatch;
  }

  /**
   * Accepts null; how the new view model reaches the views is up to the implementing subclass.
   */
  public abstract void setViewModel(@Nullable UserViewModel viewModel);
}
