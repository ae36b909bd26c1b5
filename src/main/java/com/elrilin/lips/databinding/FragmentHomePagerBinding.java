/*
 * View binding for the home pager fragment. inflate creates the layout and delegates to bind,
 * which looks up each required child by id and wraps the included error layout in its own binding.
 * The binding object is built only when every view is found. A missing view aborts with an
 * exception naming its resource id, so the layout and this class must change together.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.R;
import com.elrilin.lips.legacy.databinding.LayoutNetworkErrorBinding;
import com.elrilin.lips.presentation.view.custom.virtualba.VirtualBaContainerAndroidView;
import com.elrilin.lips.presentation.view.view.EventFloatingActionButtonView;

/**
 * Typed handle to the fragment_home_pager layout. Every view field is set once in bind and is
 * never null afterwards.
 */
public final class FragmentHomePagerBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to CoordinatorLayout in bind; getRoot returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This holds a binding of the included network error layout rather than a plain view, so its
   * children are reached through that binding.
   */
  @NonNull
  public final LayoutNetworkErrorBinding error;

  @NonNull
  public final EventFloatingActionButtonView eventFloatingButton;

  @NonNull
  public final ComposeView homeHeaderComposeView;

  @NonNull
  public final LinearLayout layoutPeriod;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewPeriod;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final VirtualBaContainerAndroidView virtualBaContainer;

  /**
   * The constructor is private, so an instance comes only from inflate or bind, which have already
   * checked every view.
   */
  private FragmentHomePagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LayoutNetworkErrorBinding error,
      @NonNull EventFloatingActionButtonView eventFloatingButton,
      @NonNull ComposeView homeHeaderComposeView, @NonNull LinearLayout layoutPeriod,
      @NonNull FrameLayout mainContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewPeriod, @NonNull ViewAnimator viewAnimator,
      @NonNull ViewPager2 viewPager2, @NonNull VirtualBaContainerAndroidView virtualBaContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.error = error;
    this.eventFloatingButton = eventFloatingButton;
    this.homeHeaderComposeView = homeHeaderComposeView;
    this.layoutPeriod = layoutPeriod;
    this.mainContainer = mainContainer;
    this.tabLayout = tabLayout;
    this.textViewPeriod = textViewPeriod;
    this.viewAnimator = viewAnimator;
    this.viewPager2 = viewPager2;
    this.virtualBaContainer = virtualBaContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent's layout params apply without
    // adding it, and it is added by hand only when asked; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_home_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate, so a missing view shows up right after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentHomePagerBinding bind(@NonNull View rootView) {
    // Lookups run in field order; a miss breaks out with id naming the first missing view.
    int id;
    // Leaving the block early means a lookup failed; reaching its end returns the finished
    // binding.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.error;
      // The included layout is found as a plain View because LayoutNetworkErrorBinding.bind wraps
      // it on the next line.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_error = LayoutNetworkErrorBinding.bind(error);

      id = R.id.eventFloatingButton;
      EventFloatingActionButtonView eventFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (eventFloatingButton == null) {
        break missingId;
      }

      id = R.id.homeHeaderComposeView;
      ComposeView homeHeaderComposeView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderComposeView == null) {
        break missingId;
      }

      id = R.id.layoutPeriod;
      LinearLayout layoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPeriod == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textViewPeriod;
      TextView textViewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (textViewPeriod == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.virtualBaContainer;
      VirtualBaContainerAndroidView virtualBaContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualBaContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top-level view must be a
      // CoordinatorLayout.
      return new FragmentHomePagerBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_error, eventFloatingButton, homeHeaderComposeView, layoutPeriod, mainContainer,
          tabLayout, textViewPeriod, viewAnimator, viewPager2, virtualBaContainer);
    }
    // id still holds the lookup that failed; for example, a missing R.id.tabLayout gives a name
    // such as "com.elrilin.lips:id/tabLayout" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here signals a layout without a required view, not a null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
