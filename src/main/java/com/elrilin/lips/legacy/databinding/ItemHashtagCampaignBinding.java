/*
 * Binds a CardView-rooted campaign item to fifteen child views: a thumbnail image, a
 * DynamicHeightImageView, a photo card, four badge icons, four tag cards, a Group, an info layout
 * and two text views. bind looks them up one by one in a fixed order, starting with R.id.A and
 * ending with R.id.H9, and any missing id aborts with a NullPointerException that names it. The
 * found views are then passed by position to the private constructor, whose parameter order
 * differs from the lookup order. They are exposed as public final fields next to getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.DynamicHeightImageView;

public final class ItemHashtagCampaignBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView badgeIconOne;

  @NonNull
  public final ImageView badgeIconThree;

  @NonNull
  public final ImageView badgeIconTwo;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final DynamicHeightImageView photoImage;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView badgeIconFour;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final CardView tagCardOne;

  @NonNull
  public final CardView tagCardThree;

  @NonNull
  public final CardView tagCardTwo;

  @NonNull
  public final CardView tagCardFour;

  /**
   * Parameters run badgeIconOne, badgeIconThree, badgeIconTwo and later badgeIconFour, while bind
   * finds these in the order one, two, three, four. Five parameters are ImageViews and five are
   * CardViews, so the call in bind must match this order exactly. Otherwise fields point at the
   * wrong views with no compile error.
   */
  private ItemHashtagCampaignBinding(@NonNull CardView rootView, @NonNull ImageView badgeIconOne,
      @NonNull ImageView badgeIconThree, @NonNull ImageView badgeIconTwo,
      @NonNull Group contentGroup, @NonNull DynamicHeightImageView photoImage,
      @NonNull ConstraintLayout infoLayout, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView thumbnailImage,
      @NonNull ImageView badgeIconFour, @NonNull CardView photoCard, @NonNull CardView tagCardOne,
      @NonNull CardView tagCardThree, @NonNull CardView tagCardTwo, @NonNull CardView tagCardFour) {
    this.rootView = rootView;
    this.badgeIconOne = badgeIconOne;
    this.badgeIconThree = badgeIconThree;
    this.badgeIconTwo = badgeIconTwo;
    this.contentGroup = contentGroup;
    this.photoImage = photoImage;
    this.infoLayout = infoLayout;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.badgeIconFour = badgeIconFour;
    this.photoCard = photoCard;
    this.tagCardOne = tagCardOne;
    this.tagCardThree = tagCardThree;
    this.tagCardTwo = tagCardTwo;
    this.tagCardFour = tagCardFour;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagCampaignBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after a break names it. For example, if
    // everything up to R.id.n1 resolves but R.id.o1 does not, the error names R.id.o1 and the info
    // layout and text lookups are skipped.
    int id;
    missingId: {
      id = R.id.A;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.e1;
      DynamicHeightImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.f1;
      CardView photoCard = ViewBindings.findChildViewById(rootView, id);
      if (photoCard == null) {
        break missingId;
      }

      id = R.id.g1;
      ImageView badgeIconOne = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconOne == null) {
        break missingId;
      }

      id = R.id.h1;
      ImageView badgeIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconTwo == null) {
        break missingId;
      }

      id = R.id.i1;
      ImageView badgeIconThree = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconThree == null) {
        break missingId;
      }

      id = R.id.j1;
      ImageView badgeIconFour = ViewBindings.findChildViewById(rootView, id);
      if (badgeIconFour == null) {
        break missingId;
      }

      id = R.id.k1;
      CardView tagCardOne = ViewBindings.findChildViewById(rootView, id);
      if (tagCardOne == null) {
        break missingId;
      }

      id = R.id.l1;
      CardView tagCardTwo = ViewBindings.findChildViewById(rootView, id);
      if (tagCardTwo == null) {
        break missingId;
      }

      id = R.id.m1;
      CardView tagCardThree = ViewBindings.findChildViewById(rootView, id);
      if (tagCardThree == null) {
        break missingId;
      }

      id = R.id.n1;
      CardView tagCardFour = ViewBindings.findChildViewById(rootView, id);
      if (tagCardFour == null) {
        break missingId;
      }

      id = R.id.o1;
      // A Group is a ConstraintLayout helper view, so it is found by id like any other child and
      // must be present for bind to succeed.
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.u5;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.G9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.H9;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast to CardView happens only after all fifteen lookups pass, so a root of another
      // type fails here with ClassCastException rather than the missing-view message.
      return new ItemHashtagCampaignBinding((CardView) rootView, badgeIconOne, badgeIconThree,
          badgeIconTwo, contentGroup, photoImage, infoLayout, subtitleText, titleText,
          thumbnailImage, badgeIconFour, photoCard, tagCardOne, tagCardThree, tagCardTwo,
          tagCardFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
