/*
 * Binds the R.layout.u0 hierarchy, whose root is a HorizontalPagerItemLayout, to eleven required
 * children. Two of these children are included sub-layouts. bind checks the eleven ids in sequence
 * and, for the two container views, immediately wraps the found view with
 * LayoutNetworkErrorBinding.bind or ViewMovieTutorialBinding.bind. Those sub-bindings are built
 * before later ids are checked. A failure on a later id therefore still leaves the earlier
 * sub-binding work done but discarded. inflate creates the hierarchy, optionally attaches it to
 * parent, and returns bind's result.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.HorizontalPagerItemLayout;
import com.elrilin.lips.presentation.view.custom.snackbar.AnimatedSnackBarView;

public final class FragmentMoviePostHostBinding implements ViewBinding {
  private final HorizontalPagerItemLayout rootView;

  public final TextView textView;

  public final ComposeView topComposeView;

  public final ComposeView bottomComposeView;

  /**
   * Holds the wrapper built from the included view, not the view itself; the container view is
   * reached through that wrapper.
   */
  public final LayoutNetworkErrorBinding networkErrorLayout;

  public final ProgressBar progressBar;

  public final ViewPager2 viewPager;

  public final ViewMovieTutorialBinding movieTutorialLayout;

  public final AnimatedSnackBarView snackBarView;

  public final ImageView imageView;

  public final ComposeView overlayComposeView;

  public final Toolbar toolbar;

  public final ViewAnimator viewAnimator;

  private FragmentMoviePostHostBinding(HorizontalPagerItemLayout rootView,
      TextView textView, ComposeView topComposeView, ComposeView bottomComposeView,
      LayoutNetworkErrorBinding networkErrorLayout, ProgressBar progressBar,
      ViewPager2 viewPager, ViewMovieTutorialBinding movieTutorialLayout,
      AnimatedSnackBarView snackBarView, ImageView imageView, ComposeView overlayComposeView,
      Toolbar toolbar, ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.textView = textView;
    this.topComposeView = topComposeView;
    this.bottomComposeView = bottomComposeView;
    this.networkErrorLayout = networkErrorLayout;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
    this.movieTutorialLayout = movieTutorialLayout;
    this.snackBarView = snackBarView;
    this.imageView = imageView;
    this.overlayComposeView = overlayComposeView;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public HorizontalPagerItemLayout getRoot() {
    return rootView;
  }

  public static FragmentMoviePostHostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so the returned View is the layout root. If attachToParent
    // is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.u0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoviePostHostBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.I1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.S1;
      ComposeView topComposeView = ViewBindings.findChildViewById(rootView, id);
      if (topComposeView == null) {
        break missingId;
      }

      id = R.id.N2;
      ComposeView bottomComposeView = ViewBindings.findChildViewById(rootView, id);
      if (bottomComposeView == null) {
        break missingId;
      }

      id = R.id.h3;
      // This lookup accepts any View type; its type is only checked by the nested bind call below.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found and before the remaining
      // ids are checked. Any exception it raises propagates out of this bind unchanged.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      // R.id.j6 also appears in FragmentMoviePostBinding. The search is limited to views below
      // this rootView, so that other layout's view is never matched.
      id = R.id.j6;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.I6;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.H6;
      View movieTutorialLayout = ViewBindings.findChildViewById(rootView, id);
      if (movieTutorialLayout == null) {
        break missingId;
      }
      // Same pattern as the network-error include: the container is found by R.id.H6 and then
      // wrapped, so the field exposes the tutorial layout's own typed views.
      ViewMovieTutorialBinding binding_movieTutorialLayout = ViewMovieTutorialBinding.bind(movieTutorialLayout);

      id = R.id.o9;
      AnimatedSnackBarView snackBarView = ViewBindings.findChildViewById(rootView, id);
      if (snackBarView == null) {
        break missingId;
      }

      id = R.id.p9;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.q9;
      ComposeView overlayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (overlayComposeView == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.dd;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. Only then is the root cast to
      // HorizontalPagerItemLayout, which throws ClassCastException for any other root type.
      return new FragmentMoviePostHostBinding((HorizontalPagerItemLayout) rootView, textView,
          topComposeView, bottomComposeView, binding_networkErrorLayout, progressBar, viewPager,
          binding_movieTutorialLayout, snackBarView, imageView, overlayComposeView, toolbar,
          viewAnimator);
    }
    // Reached only through a break. id is the first id in lookup order that returned null, for
    // example R.id.h3 if the network-error container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
