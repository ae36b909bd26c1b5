/*
 * Binds the views of a screen layout whose root is a ViewAnimator to typed fields, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the tree and
 * hands it to bind, or calls bind on a tree it already holds. bind looks up thirteen children by
 * id, in a fixed order, casts the root, and passes everything to the private constructor. If a
 * child is missing, bind throws a NullPointerException that names the first absent id, so a
 * returned instance has a non-null reference in every field.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class ActivityThumbnailSelectionBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind passes the same cast root for this field and for animator, so
   * both refer to one ViewAnimator.
   */
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView thumbnailList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final PlayerView previewPlayerView;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the root view itself, not a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final ViewAnimator animator;

  /**
   * Private so that instances come only from bind, which has already null-checked every child
   * passed in.
   */
  private ActivityThumbnailSelectionBinding(@NonNull ViewAnimator rootView,
      @NonNull ImageView previewImage, @NonNull AppBarLayout appBar,
      @NonNull Guideline startGuideline, @NonNull TextView titleText,
      @NonNull RecyclerView thumbnailList, @NonNull ImageView coverImage,
      @NonNull Guideline endGuideline, @NonNull PlayerView playerView,
      @NonNull PlayerView previewPlayerView, @NonNull Guideline middleGuideline,
      @NonNull SeekBar seekBar, @NonNull TextView timeText, @NonNull Toolbar toolbar,
      @NonNull ViewAnimator animator) {
    this.rootView = rootView;
    this.previewImage = previewImage;
    this.appBar = appBar;
    this.startGuideline = startGuideline;
    this.titleText = titleText;
    this.thumbnailList = thumbnailList;
    this.coverImage = coverImage;
    this.endGuideline = endGuideline;
    this.playerView = playerView;
    this.previewPlayerView = previewPlayerView;
    this.middleGuideline = middleGuideline;
    this.seekBar = seekBar;
    this.timeText = timeText;
    this.toolbar = toolbar;
    this.animator = animator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityThumbnailSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThumbnailSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root and not the parent, which is
    // what bind needs. The view is then attached separately, so a true attachToParent requires a
    // non-null parent or addView fails.
    View view = inflater.inflate(R.layout.L, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityThumbnailSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks straight to the error path below. id is reassigned before every
    // lookup, so on a break it still holds the id that was not found.
    missingId: {
      id = R.id.b;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type, so a view of another class under this id fails with ClassCastException.
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.x;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.J;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.J3;
      RecyclerView thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.K3;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.b6;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.n7;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.H7;
      PlayerView previewPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (previewPlayerView == null) {
        break missingId;
      }

      id = R.id.Q8;
      Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = R.id.e9;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.g9;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ViewAnimator; no null check is
      // needed because this is the root, not a looked-up child.
      ViewAnimator animator = (ViewAnimator) rootView;

      return new ActivityThumbnailSelectionBinding((ViewAnimator) rootView, previewImage, appBar,
          startGuideline, titleText, thumbnailList, coverImage, endGuideline, playerView,
          previewPlayerView, middleGuideline, seekBar, timeText, toolbar, animator);
    }
    // Reached only through a break. For example, if the first two lookups succeed and the third
    // returns null, id still holds that third id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
