/*
 * Binds a product card that also shows post images: a CardView root with the same twelve children
 * as ItemPostListProductListProductBinding plus an ImageCombinationView, for thirteen in all. bind
 * checks them in order, inserting the ImageCombinationView lookup after info, and throws naming
 * the first absent id. The last TextView is exposed as postCount, although its id is the one the
 * other product binding exposes as reviewCount.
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
import com.elrilin.lips.presentation.view.view.ImageCombinationView;

public final class ItemPostListProductWithPostsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout containerClip;

  @NonNull
  public final LinearLayout info;

  /**
   * Typed as ImageCombinationView, a custom view class, so a plain ImageView under this id would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageCombinationView imageCombination;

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

  /**
   * Uses the same id as reviewCount in the sibling product binding; only the field name differs,
   * so the text it shows is decided wherever this binding is used.
   */
  @NonNull
  public final TextView postCount;

  private ItemPostListProductWithPostsBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout containerClip, @NonNull LinearLayout info,
      @NonNull ImageCombinationView imageCombination, @NonNull Guideline startGuideline,
      @NonNull Guideline endGuideline, @NonNull ImageView imageViewProduct, @NonNull ConstraintLayout details,
      @NonNull LinearLayout ratingContainer, @NonNull RatingBar ratingBar, @NonNull TextView name,
      @NonNull TextView price, @NonNull TextView postCount) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerClip = containerClip;
    this.info = info;
    this.imageCombination = imageCombination;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.imageViewProduct = imageViewProduct;
    this.details = details;
    this.ratingContainer = ratingContainer;
    this.ratingBar = ratingBar;
    this.name = name;
    this.price = price;
    this.postCount = postCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListProductWithPostsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for reporting: the first null breaks out with id set to that lookup, and
    // the views after it are never searched.
    missingId: {
      id = R.id.x1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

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

      // ItemPostListClipfolderBinding also requires this id. Here it sits between info and the
      // guidelines in the check order, so a missing combination view is reported before any
      // guideline.
      id = R.id.c5;
      ImageCombinationView imageCombination = ViewBindings.findChildViewById(rootView, id);
      if (imageCombination == null) {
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

      id = R.id.Xa;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Last lookup. A layout that keeps every other child but drops this one still fails here,
      // and the message names this id.
      id = R.id.yb;
      TextView postCount = ViewBindings.findChildViewById(rootView, id);
      if (postCount == null) {
        break missingId;
      }

      // Fourteen arguments in constructor order. With three TextViews and two Guidelines among
      // them, the compiler cannot catch a swapped pair of the same type.
      return new ItemPostListProductWithPostsBinding((CardView) rootView, checkBox, containerClip, info,
          imageCombination, startGuideline, endGuideline, imageViewProduct, details, ratingContainer,
          ratingBar, name, price, postCount);
    }
    // getResourceName converts the stored int id into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
