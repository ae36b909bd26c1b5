/*
 * Gives typed access to the four views of the fragment_popular layout under a CoordinatorLayout
 * root. inflate builds the view tree and hands its root to bind, which looks each view up by id
 * and stops at the first one it cannot find. The resulting object holds only references and keeps
 * no other state. Because the lookups happen once, callers read the public fields afterward
 * instead of searching the tree again.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Typed handle to the fragment_popular layout. Every view field is set once in bind and is never
 * null afterwards.
 */
public final class FragmentPopularBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which keeps its CoordinatorLayout type rather than plain
   * View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView bannerComposeView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance comes from bind, and only after all four views have been found.
   */
  private FragmentPopularBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView bannerComposeView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerComposeView = bannerComposeView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The root is added to parent afterward, and only
    // when attachToParent is true, so parent must then be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_popular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopularBinding bind(@NonNull View rootView) {
    // Lookups run in field order; a miss breaks out with id naming the first missing view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerComposeView;
      ComposeView bannerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bannerComposeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Once all four children are found, the root is cast to CoordinatorLayout, so binding a view
      // of another type throws ClassCastException.
      return new FragmentPopularBinding((CoordinatorLayout) rootView, appBarLayout,
          bannerComposeView, tabLayout, viewPager2);
    }
    // Reached only from a break. For example, if tabLayout is absent, id still holds
    // R.id.tabLayout, viewPager2 is never searched, and the message ends with the full resource
    // name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
