/*
 * Creates or wraps a card-view list item for a post. It exposes four images, a rating bar, title,
 * author, date and like-count texts, two inner layouts, a PostLikeView and the card itself as
 * typed final fields. inflate builds the card from its layout and passes it to bind, which looks
 * up thirteen children in a fixed order. bind either returns a fully set binding or throws with
 * the first missing ID's name. The cardView field and the private root are the same object, so
 * either can serve as the item's outer view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.PostLikeView;

public final class ListItemRecommendedPostBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView authorText;

  /**
   * Holds the same instance as the root. bind assigns it by casting the root view, not by looking
   * up an ID.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final PostLikeView likeView;

  @NonNull
  public final LinearLayout metaLayout;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments follow bind's lookup order rather than the field order, with cardView placed between
   * the rating bar and the title text. Both root and cardView receive the same view.
   */
  private ListItemRecommendedPostBinding(@NonNull CardView rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull LinearLayout metaLayout, @NonNull FrameLayout overlayLayout,
      @NonNull RatingBar ratingBar, @NonNull CardView cardView, @NonNull TextView titleText,
      @NonNull TextView authorText, @NonNull TextView dateText, @NonNull TextView likeCountText,
      @NonNull ConstraintLayout footerLayout, @NonNull PostLikeView likeView) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.metaLayout = metaLayout;
    this.overlayLayout = overlayLayout;
    this.ratingBar = ratingBar;
    this.cardView = cardView;
    this.titleText = titleText;
    this.authorText = authorText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.footerLayout = footerLayout;
    this.likeView = likeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecommendedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the card itself, which bind needs as its root. A non-null
    // parent still sets the card's layout params.
    View root = inflater.inflate(R.layout.R2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecommendedPostBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.g4;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.x4;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.y4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.P5;
      LinearLayout metaLayout = ViewBindings.findChildViewById(rootView, id);
      if (metaLayout == null) {
        break missingId;
      }

      id = R.id.Q5;
      FrameLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = R.id.l8;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The card is the root itself, and ViewBindings.findChildViewById searches only below the
      // root, so the card is taken by a cast instead of a lookup. The cast leaves id unchanged, so
      // a root that is not a CardView fails here with ClassCastException rather than a missing-ID
      // message.
      CardView cardView = (CardView) rootView;

      id = R.id.pa;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.Ma;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.Fb;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.Qc;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.pd;
      PostLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      // The root is cast a second time here. Both casts yield the same object, so rootView and
      // cardView always match.
      return new ListItemRecommendedPostBinding((CardView) rootView, image1, image2, image3, image4,
          metaLayout, overlayLayout, ratingBar, cardView, titleText, authorText, dateText,
          likeCountText, footerLayout, likeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
