/*
 * Binds an inflated frame-layout block holding five ProductRatingDistributionItemView rows and a
 * count text to typed final fields. bind looks the children up in a fixed order, rows first and
 * the text last, and returns a binding only when all six are found. Otherwise it throws with the
 * resource name of the first missing one. The rows are kept as five separate fields rather than a
 * collection, so callers address each row by its own field.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.ProductRatingDistributionItemView;

public final class ListItemProductRatingDistributionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProductRatingDistributionItemView ratingRow1;

  @NonNull
  public final ProductRatingDistributionItemView ratingRow2;

  @NonNull
  public final ProductRatingDistributionItemView ratingRow3;

  @NonNull
  public final ProductRatingDistributionItemView ratingRow4;

  @NonNull
  public final ProductRatingDistributionItemView ratingRow5;

  /**
   * Parameters arrive in lookup order, rows first and the count text last, which differs from the
   * field declaration order. A new child has to be added at matching positions here and in the
   * call inside bind.
   */
  private ListItemProductRatingDistributionBinding(@NonNull FrameLayout rootView,
      @NonNull ProductRatingDistributionItemView ratingRow1,
      @NonNull ProductRatingDistributionItemView ratingRow2,
      @NonNull ProductRatingDistributionItemView ratingRow3,
      @NonNull ProductRatingDistributionItemView ratingRow4,
      @NonNull ProductRatingDistributionItemView ratingRow5, @NonNull TextView countText) {
    this.rootView = rootView;
    this.countText = countText;
    this.ratingRow1 = ratingRow1;
    this.ratingRow2 = ratingRow2;
    this.ratingRow3 = ratingRow3;
    this.ratingRow4 = ratingRow4;
    this.ratingRow5 = ratingRow5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductRatingDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.f8;
      ProductRatingDistributionItemView ratingRow1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow1 == null) {
        break missingId;
      }

      id = R.id.g8;
      ProductRatingDistributionItemView ratingRow2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow2 == null) {
        break missingId;
      }

      id = R.id.h8;
      ProductRatingDistributionItemView ratingRow3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow3 == null) {
        break missingId;
      }

      id = R.id.i8;
      ProductRatingDistributionItemView ratingRow4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow4 == null) {
        break missingId;
      }

      id = R.id.j8;
      ProductRatingDistributionItemView ratingRow5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingRow5 == null) {
        break missingId;
      }

      // R.id.qc is also the ID looked up for the value text in the description and elements row
      // bindings. Here it supplies the count text, so in this layout the same ID must name a
      // TextView, or the assignment fails with ClassCastException.
      id = R.id.qc;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      return new ListItemProductRatingDistributionBinding((FrameLayout) rootView, ratingRow1,
          ratingRow2, ratingRow3, ratingRow4, ratingRow5, countText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
