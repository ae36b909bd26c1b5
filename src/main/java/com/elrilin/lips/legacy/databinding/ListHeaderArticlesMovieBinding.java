/*
 * Binds a CardView-rooted header layout that holds an image, a progress bar, a title, a
 * FrameLayout container and a VideoView. inflate creates the view from R.layout.P1 and hands it to
 * bind. bind finds the five children in a fixed order and returns a binding only when every one is
 * present. At the first null result it breaks out and throws, naming the id that failed.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListHeaderArticlesMovieBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoView video;

  private ListHeaderArticlesMovieBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull ProgressBar progressBar, @NonNull TextView title, @NonNull FrameLayout container,
      @NonNull VideoView video) {
    this.rootView = rootView;
    this.image = image;
    this.progressBar = progressBar;
    this.title = title;
    this.container = container;
    this.video = video;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderArticlesMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only shapes the layout params. The addView below
    // adds it only when requested, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.P1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderArticlesMovieBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the id of the missing view.
    // For example, if the title lookup fails, the message names R.id.ga, and the container and
    // video are never looked up.
    missingId: {
      // Lookups search only under this rootView, so an id that also appears in another layout
      // binds only this layout's view.
      id = R.id.D4;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Y7;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ga;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.nc;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ad;
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a CardView
      // raises ClassCastException at this point.
      return new ListHeaderArticlesMovieBinding((CardView) rootView, image, progressBar, title,
          container, video);
    }
    // The message is built from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
