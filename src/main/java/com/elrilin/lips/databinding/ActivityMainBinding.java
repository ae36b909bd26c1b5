/*
 * Binds the views of the activity_main layout to typed fields so callers reach them without
 * looking each one up. inflate turns the layout into a view tree and hands its root to bind. bind
 * finds sixteen child views by id in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first missing id. The root must be a DrawerLayout, and
 * that same object serves as both getRoot and the drawerLayout field.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.MainBottomNavigationView;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedFloatingSnackBarView;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;
import com.elrilin.lips.presentation.view.view.WhiteBalloonView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Same object as drawerLayout, kept separately so getRoot can return it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AnimatedFloatingSnackBarView floatingSnackBar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final FrameLayout fifthFrame;

  /**
   * Not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final MainBottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final AnimatedSnackBarView snackBar;

  @NonNull
  public final Space space;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final WhiteBalloonView whiteBalloon;

  /**
   * Private, so instances come only from bind, which has already checked that each looked-up view
   * is non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AnimatedFloatingSnackBarView floatingSnackBar, @NonNull Guideline guideline,
      @NonNull FrameLayout firstFrame, @NonNull FrameLayout secondFrame,
      @NonNull FrameLayout thirdFrame, @NonNull FrameLayout fourthFrame,
      @NonNull FrameLayout fifthFrame, @NonNull DrawerLayout drawerLayout,
      @NonNull ComposeView firstComposeView, @NonNull NavigationView navigationView,
      @NonNull MainBottomNavigationView bottomNavigationView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ComposeView secondComposeView,
      @NonNull AnimatedSnackBarView snackBar, @NonNull Space space,
      @NonNull ViewAnimator viewAnimator, @NonNull WhiteBalloonView whiteBalloon) {
    this.rootView = rootView;
    this.floatingSnackBar = floatingSnackBar;
    this.guideline = guideline;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = fifthFrame;
    this.drawerLayout = drawerLayout;
    this.firstComposeView = firstComposeView;
    this.navigationView = navigationView;
    this.bottomNavigationView = bottomNavigationView;
    this.constraintLayout = constraintLayout;
    this.secondComposeView = secondComposeView;
    this.snackBar = snackBar;
    this.space = space;
    this.viewAnimator = viewAnimator;
    this.whiteBalloon = whiteBalloon;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params for the root, and the
   * inflated tree stays detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout params; attaching happens
    // below, and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order listed below, so that order decides which missing view is reported
   * when several are absent.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Every null lookup breaks out of this labeled block to the throw below; only reaching the end
    // of the block returns a binding.
    missingId: {
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // is what drives each break.
      id = R.id.floating_snack_bar;
      AnimatedFloatingSnackBarView floatingSnackBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingSnackBar == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.first_frame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.third_frame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.fourth_frame;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.fifth_frame;
      FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrame == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a DrawerLayout; no id check applies to this
      // view.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.first_compose_view;
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_view;
      MainBottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.second_compose_view;
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.snack_bar;
      AnimatedSnackBarView snackBar = ViewBindings.findChildViewById(rootView, id);
      if (snackBar == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.view_animator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      id = R.id.white_balloon;
      WhiteBalloonView whiteBalloon = ViewBindings.findChildViewById(rootView, id);
      if (whiteBalloon == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, giving the same object as
      // drawerLayout.
      return new ActivityMainBinding((DrawerLayout) rootView, floatingSnackBar, guideline,
          firstFrame, secondFrame, thirdFrame, fourthFrame, fifthFrame, drawerLayout,
          firstComposeView, navigationView, bottomNavigationView, constraintLayout,
          secondComposeView, snackBar, space, viewAnimator, whiteBalloon);
    }
    // Example: if the guideline lookup returns null, id still equals R.id.guideline, so this
    // resolves that id's full resource name and the message names the guideline view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because the checks stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
