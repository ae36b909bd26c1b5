/*
 * Binds a CoordinatorLayout-rooted product layout to sixteen child views, and also exposes the
 * root itself a second time as contentCoordinator. Either inflate overload calls bind, which
 * resolves ids in a fixed order. The root cast happens partway through, so a wrong root type shows
 * up as a cast failure before the later lookups run. bind then passes the same root object twice
 * to the private constructor. The resulting instance holds only final references, and getRoot
 * returns that same root.
 */
package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.product.component.header.ProductHeaderView;
import com.elrilin.lips.presentation.view.custom.ProductPostFilterView;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;
import com.elrilin.lips.presentation.view.custom.virtualba.VirtualBaContainerAndroidView;
import com.elrilin.lips.presentation.view.view.CartIconView;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * The same object as contentCoordinator, since bind passes one cast root for both parameters.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final CartIconView cartIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ProductPostFilterView filterView;

  @NonNull
  public final ProductHeaderView headerView;

  /**
   * Not found by an id lookup. It is the root view cast to CoordinatorLayout, so it is identical
   * to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout contentCoordinator;

  @NonNull
  public final AnimatedSnackBarView snackBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final FrameLayout pageFrame;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final VirtualBaContainerAndroidView virtualBaContainer;

  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityProductBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.w;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.P0;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.q1;
      // The view under this id must be a CartIconView, because the lookup casts to the declared
      // type.
      CartIconView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }
      id = R.id.i3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.u3;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }
      id = R.id.c7;
      ProductPostFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      id = R.id.L7;
      // ProductHeaderView is a project class. It is only located and stored here, and nothing in
      // this binding configures it.
      ProductHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // This cast runs between lookups, so a root that is not a CoordinatorLayout fails here with
      // ClassCastException, before R.id.o9 or any later id is checked.
      CoordinatorLayout contentCoordinator = (CoordinatorLayout) rootView;
      id = R.id.o9;
      AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }
      id = R.id.E9;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.uc;
      // CollapsingToolbarLayout is found like any other child under its id. Its nesting relative
      // to the toolbar is not checked here.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }
      id = R.id.vc;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.dd;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }
      id = R.id.kd;
      FrameLayout pageFrame = ViewBindings.findChildViewById(rootView, id);
      if (pageFrame == null) {
        break missingId;
      }
      id = R.id.nd;
      // This field is the ViewPager2 type, whereas the releases binding uses the older ViewPager
      // under the same R.id.nd. Each binding's cast must match its own layout.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      id = R.id.vd;
      // Last lookup in the block. Only when it succeeds does control reach the constructor call.
      VirtualBaContainerAndroidView virtualBaContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualBaContainer == null) {
        break missingId;
      }
      // contentCoordinator appears twice: once as rootView and once as the public
      // contentCoordinator field, so both fields refer to the same view.
      return new ActivityProductBinding(contentCoordinator, appBar, actionButton, cartIcon,
          titleText, composeView, filterView, headerView, contentCoordinator, snackBar, tabLayout,
          toolbar, collapsingToolbar, subtitleText, viewAnimator, pageFrame, viewPager,
          virtualBaContainer);
    }
    // Reached only through a break; id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters, but attachment happens only through the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.D, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores the already-checked references. The first and ninth parameters receive the same object
   * from bind.
   */
  private ActivityProductBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Button actionButton, @NonNull CartIconView cartIcon, @NonNull TextView titleText,
      @NonNull ComposeView composeView, @NonNull ProductPostFilterView filterView,
      @NonNull ProductHeaderView headerView, @NonNull CoordinatorLayout contentCoordinator,
      @NonNull AnimatedSnackBarView snackBar, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView subtitleText, @NonNull ViewAnimator viewAnimator,
      @NonNull FrameLayout pageFrame, @NonNull ViewPager2 viewPager,
      @NonNull VirtualBaContainerAndroidView virtualBaContainer) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.actionButton = actionButton;
    this.cartIcon = cartIcon;
    this.titleText = titleText;
    this.composeView = composeView;
    this.filterView = filterView;
    this.headerView = headerView;
    this.contentCoordinator = contentCoordinator;
    this.snackBar = snackBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.collapsingToolbar = collapsingToolbar;
    this.subtitleText = subtitleText;
    this.viewAnimator = viewAnimator;
    this.pageFrame = pageFrame;
    this.viewPager = viewPager;
    this.virtualBaContainer = virtualBaContainer;
  }

  /**
   * Returns the CoordinatorLayout root, the same instance as the public contentCoordinator field.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
