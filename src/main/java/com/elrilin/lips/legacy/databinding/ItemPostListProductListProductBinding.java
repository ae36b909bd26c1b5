/*
 * Binds one product card: a CardView root with a check box, a clip container, an info layout, two
 * Guidelines, the product image, a details layout, a rating row with its RatingBar, and name,
 * price and review-count texts. bind resolves the twelve ids in a fixed order and returns a
 * binding only when all exist. ItemPostListProductWithPostsBinding walks the same ids in the same
 * order. It adds one for an ImageCombinationView and binds the last TextView as postCount instead
 * of reviewCount, so a layout change under a shared id affects both.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemPostListProductListProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerClip;

  @NonNull
  public final LinearLayout info;

  /**
   * Guidelines are ConstraintLayout helper views, but they are still required children here, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final ConstraintLayout details;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reviewCount;

  private ItemPostListProductListProductBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout containerClip, @NonNull LinearLayout info,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline, @NonNull ImageView imageViewProduct,
      @NonNull ConstraintLayout details, @NonNull LinearLayout ratingContainer,
      @NonNull RatingBar ratingBar, @NonNull TextView name, @NonNull TextView price,
      @NonNull TextView reviewCount) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerClip = containerClip;
    this.info = info;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageViewProduct = imageViewProduct;
    this.details = details;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.name = name;
    this.price = price;
    this.reviewCount = reviewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListProductListProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.x1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // Unlike most ids here, this one and imageViewProduct are referenced by readable names; the
      // lookup works the same way.
      id = R.id.containerClip;
      ConstraintLayout containerClip = ViewBindings.findChildViewById(rootView, id);
      if (containerClip == null) {
        break missingId;
      }

      id = R.id.u2;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.d5;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.e5;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.X4;
      ConstraintLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.M7;
      LinearLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      // ratingBar and ratingContainer are separate lookups. bind only checks that both exist
      // somewhere under the root, not that the bar sits inside the container.
      id = R.id.l8;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ga;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // This id is bound as price here but as subtitle in ItemPostListClipfolderBinding. Each bind
      // reads it from its own root, so the two do not conflict.
      id = R.id.Xa;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
      if (reviewCount == null) {
        break missingId;
      }

      // The references pass in constructor order. name, price and reviewCount are all TextViews,
      // so reordering them here would compile yet swap their fields.
      return new ItemPostListProductListProductBinding((CardView) rootView, checkBox, containerClip, info,
          startGuideline, endGuideline, imageViewProduct, details, ratingContainer, ratingBar, name, price,
          reviewCount);
    }
    // Reached only by a break. id then names the failed lookup, and the thrown
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
