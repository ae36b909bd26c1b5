/*
 * Wraps the R.layout.t0 hierarchy, a ConstraintLayout root with five required descendants, in
 * typed final fields. inflate creates the views and delegates to bind, which resolves each id in
 * the order written. The first lookup that returns null ends the search with a
 * NullPointerException naming that id. When all five are found, the private constructor stores
 * them together with the cast root.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilin.lips.legacy.R;

public final class FragmentMoviePostBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LottieAnimationView loadingAnimation;

  public final ComposeView composeView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final PlayerView playerView;

  private FragmentMoviePostBinding(ConstraintLayout rootView, LottieAnimationView loadingAnimation,
      ComposeView composeView, ImageView imageView, ProgressBar progressBar,
      PlayerView playerView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.composeView = composeView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.playerView = playerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentMoviePostBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout's own root, which is what
    // bind expects; the optional addView then attaches it.
    View root = inflater.inflate(R.layout.t0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoviePostBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.u;
      // R.id.u is also looked up by FragmentMovieBinding. Lookups are confined to this rootView,
      // so the same id in other layouts does not interfere.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.d2;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.Q4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.j6;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.n7;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after all lookups, so a missing child is reported before
      // a wrong root type.
      return new FragmentMoviePostBinding((ConstraintLayout) rootView, loadingAnimation,
          composeView, imageView, progressBar, playerView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. An id
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
