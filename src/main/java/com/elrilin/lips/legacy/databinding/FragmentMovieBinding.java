/*
 * Holds typed references to the views of the R.layout.s0 hierarchy: a FrameLayout root with six
 * required descendants. inflate builds the hierarchy and passes its root to bind. bind looks up
 * each child by id in a fixed order, stops at the first one that is absent and throws with that
 * id's resource name. Otherwise it calls the private constructor, so an instance only exists with
 * every field non-null.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ToggleButton;
import android.widget.VideoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.GestureDetectorView;

public final class FragmentMovieBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LottieAnimationView loadingAnimation;

  public final ToggleButton toggleButton;

  public final GestureDetectorView gestureView;

  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final VideoView videoView;

  private FragmentMovieBinding(FrameLayout rootView, LottieAnimationView loadingAnimation,
      ToggleButton toggleButton, GestureDetectorView gestureView, ImageView imageView,
      ProgressBar progressBar, VideoView videoView) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.toggleButton = toggleButton;
    this.gestureView = gestureView;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMovieBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout parameters. Attaching by
    // hand afterwards means bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.s0, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; with false, a null parent is
      // accepted.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMovieBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.u;
      // findChildViewById searches only the views below rootView. A view of another type carrying
      // this id fails the assignment with ClassCastException instead of taking the missing-id
      // path.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.b1;
      ToggleButton toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.N3;
      GestureDetectorView gestureView = ViewBindings.findChildViewById(rootView, id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.g4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.Y7;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.Zc;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException here.
      return new FragmentMovieBinding((FrameLayout) rootView, loadingAnimation, toggleButton,
          gestureView, imageView, progressBar, videoView);
    }
    // id still holds the first id that was not found. For example, if R.id.u is found and R.id.b1
    // is not, the message names R.id.b1 even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
