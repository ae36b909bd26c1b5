/*
 * Binds the movie post layout: a FrameLayout root and a FragmentContainerView found under R.id.D3,
 * exposed as fragmentContainer. inflate creates the tree detached, attaches it by hand when asked,
 * and passes it to bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * View binding for the full-screen movie screen: a black root holding the container of the movie
 * and user pager.
 */
public final class ActivityMoviePostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityMoviePostBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoviePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoviePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here lets inflate return the layout's root rather than parent, which is what
    // bind must cast to FrameLayout.
    View root = inflater.inflate(R.layout.activity_movie_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoviePostBinding bind(@NonNull View rootView) {
    // The field is named fragmentContainer but found by the id D3, so the exception message names
    // D3, not fragmentContainer.
    int id = R.id.D3;
    FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    // With one required view no labelled block is needed: this single null check throws, and
    // success falls through to the constructor.
    if (fragmentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActivityMoviePostBinding((FrameLayout) rootView, fragmentContainer);
  }
}
