/*
 * Binds the FrameLayout-rooted layout R.layout.activity_search to typed references: twelve
 * children looked up by ID, plus contentFrame, which is the root itself. inflate builds the tree
 * and passes its root to bind. bind resolves the children in a fixed order, stops at the first
 * absent one and throws with that view's resource name; otherwise it calls the private
 * constructor. Because contentFrame is taken from the root cast, it and getRoot() return the same
 * object.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;
import com.elrilin.lips.presentation.view.custom.virtualba.VirtualBaContainerAndroidView;
import com.elrilin.lips.presentation.view.view.CartIconView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageButton imageButton;

  @NonNull
  public final CartIconView cartIconView;

  /**
   * Alias of the root view, assigned in bind from a cast rather than from an ID lookup.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final AnimatedSnackBarView snackBarView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, so a view of any class with this ID satisfies the lookup; only its absence
   * fails it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final VirtualBaContainerAndroidView virtualBaContainer;

  private ActivitySearchBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageButton imageButton, @NonNull CartIconView cartIconView,
      @NonNull FrameLayout contentFrame, @NonNull FrameLayout innerFrame,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView firstComposeView,
      @NonNull ComposeView secondComposeView, @NonNull AnimatedSnackBarView snackBarView,
      @NonNull TabLayout tabLayout, @NonNull View divider, @NonNull ViewPager2 viewPager,
      @NonNull VirtualBaContainerAndroidView virtualBaContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageButton = imageButton;
    this.cartIconView = cartIconView;
    this.contentFrame = contentFrame;
    this.innerFrame = innerFrame;
    this.coordinatorLayout = coordinatorLayout;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.snackBarView = snackBarView;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
    this.virtualBaContainer = virtualBaContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes get no params to apply to, and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root, which bind needs. With true, it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.x;
      // The expected class comes from the assignment target. A view of another class with this ID
      // throws ClassCastException here, not the missing-ID error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.r0;
      AppCompatImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.q1;
      CartIconView cartIconView = ViewBindings.findChildViewById(rootView, id);
      if (cartIconView == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException after only the first
      // three lookups. The id variable is not changed here, so a missing-ID report never points at
      // this step.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = R.id.n6;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }

      id = R.id.a7;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.b9;
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.a9;
      // R.id.b9 and R.id.a9 both bind a ComposeView. Only the IDs tell them apart, so swapping
      // them in the layout swaps the two fields without any error.
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.o9;
      // Any subclass of AnimatedSnackBarView with this ID also passes the assignment.
      AnimatedSnackBarView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.E9;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.gd;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.od;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.ud;
      VirtualBaContainerAndroidView virtualBaContainer = ViewBindings.findChildViewById(rootView, id);
      if (virtualBaContainer == null) {
        break missingId;
      }

      // Casting rootView here yields the same object already stored as contentFrame, so both
      // fields refer to one view.
      return new ActivitySearchBinding((FrameLayout) rootView, appBarLayout, imageButton,
          cartIconView, contentFrame, innerFrame, coordinatorLayout, firstComposeView,
          secondComposeView, snackBarView, tabLayout, divider, viewPager, virtualBaContainer);
    }
    // id holds the last ID assigned before the break, which is the one whose lookup returned null.
    // For example, with no view for R.id.E9, the message names it and R.id.gd, R.id.od and R.id.ud
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
