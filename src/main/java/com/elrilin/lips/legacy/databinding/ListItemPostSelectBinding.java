/*
 * View binding for a list item whose root is a CardView containing images, a rating bar, text
 * fields for title, price, name, date and count, and two like views. inflate builds the item's
 * view tree and passes it to bind, which resolves 24 child views by ID in a fixed order and fails
 * on the first one that is absent. A bound instance does not change: each public field is final
 * and set once in the private constructor, so callers read the views directly instead of calling
 * findViewById.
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
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;
import com.elrilin.lips.presentation.view.custom.DynamicHeightImageView;
import com.elrilin.lips.presentation.view.custom.PostLikeView;

public final class ListItemPostSelectBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Plain View, so bind does not require any particular subclass for it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed as DynamicHeightImageView, so bind fails with ClassCastException rather than the
   * missing-view exception if the view under this ID has a different class.
   */
  @NonNull
  public final DynamicHeightImageView postImage;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView actionImage;

  /**
   * Custom ImpressionView taken from the layout like the other children; bind only looks it up and
   * does not configure it.
   */
  @NonNull
  public final ImpressionView impressionView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * The two like views share the PostLikeView type and differ only in the ID each was looked up
   * by.
   */
  @NonNull
  public final PostLikeView firstLikeView;

  @NonNull
  public final PostLikeView secondLikeView;

  /**
   * Private, so instances come only from bind, which passes every argument only after its lookup
   * returned non-null.
   */
  private ListItemPostSelectBinding(@NonNull CardView rootView, @NonNull View separator,
      @NonNull ImageView thumbnail, @NonNull DynamicHeightImageView postImage,
      @NonNull FrameLayout imageContainer, @NonNull ImageView badgeImage,
      @NonNull ImageView overlayImage, @NonNull ImageView statusImage,
      @NonNull ImageView actionImage, @NonNull ImpressionView impressionView,
      @NonNull LinearLayout infoLayout, @NonNull ImageView iconImage, @NonNull RatingBar ratingBar,
      @NonNull ConstraintLayout contentLayout, @NonNull Space spacer, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView priceText, @NonNull TextView discountText,
      @NonNull TextView nameText, @NonNull TextView dateText, @NonNull TextView countText,
      @NonNull LinearLayout footerLayout, @NonNull PostLikeView firstLikeView,
      @NonNull PostLikeView secondLikeView) {
    this.rootView = rootView;
    this.separator = separator;
    this.thumbnail = thumbnail;
    this.postImage = postImage;
    this.imageContainer = imageContainer;
    this.badgeImage = badgeImage;
    this.overlayImage = overlayImage;
    this.statusImage = statusImage;
    this.actionImage = actionImage;
    this.impressionView = impressionView;
    this.infoLayout = infoLayout;
    this.iconImage = iconImage;
    this.ratingBar = ratingBar;
    this.contentLayout = contentLayout;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.firstLikeView = firstLikeView;
    this.secondLikeView = secondLikeView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind was given, so binding.getRoot() and the view passed to
    // bind are one object.
    return rootView;
  }

  @NonNull
  public static ListItemPostSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the binding decides attachment itself; with
    // attachToParent true and a null parent, addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.J2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so the same lookups run in both cases.
    return bind(root);
  }

  @NonNull
  public static ListItemPostSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before the lookup, so a break leaves id at the view that failed. For
    // example, if the separator and thumbnail are found but the view under R.id.O2 is not, the
    // break happens with id equal to R.id.O2 and no later ID is checked.
    missingId: {
      id = R.id.O;
      View separator = ViewBindings.findChildViewById(rootView, id);
      // The order of these blocks decides which ID is reported when several views are absent: only
      // the earliest in this sequence is named.
      if (separator == null) {
        break missingId;
      }

      id = R.id.A1;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.O2;
      DynamicHeightImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.d4;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.l4;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.u4;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        break missingId;
      }

      id = R.id.R4;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.V4;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.i5;
      ImpressionView impressionView = ViewBindings.findChildViewById(rootView, id);
      if (impressionView == null) {
        break missingId;
      }

      id = R.id.S5;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.J7;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.p8;
      // The RatingBar is looked up like any other child; bind sets no rating.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.n9;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.A9;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.na;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ya;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Ta;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.xb;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.Mb;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.bc;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.hc;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.Xc;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.xd;
      PostLikeView firstLikeView = ViewBindings.findChildViewById(rootView, id);
      if (firstLikeView == null) {
        break missingId;
      }

      id = R.id.yd;
      PostLikeView secondLikeView = ViewBindings.findChildViewById(rootView, id);
      if (secondLikeView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root cast requires the inflated layout's
      // top view to be a CardView.
      return new ListItemPostSelectBinding((CardView) rootView, separator, thumbnail, postImage,
          imageContainer, badgeImage, overlayImage, statusImage, actionImage, impressionView,
          infoLayout, iconImage, ratingBar, contentLayout, spacer, titleText, subtitleText,
          priceText, discountText, nameText, dateText, countText, footerLayout, firstLikeView,
          secondLikeView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; it can
    // itself throw if the ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that expect missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
