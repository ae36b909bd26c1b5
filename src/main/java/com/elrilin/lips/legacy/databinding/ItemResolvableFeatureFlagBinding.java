/*
 * Wraps an inflated CardView item and exposes the views found under it: two ImageViews, two
 * TextViews, a nested CardView and a RecyclerView. bind resolves six ids in field order and
 * constructs the binding only when all are present. Otherwise it throws with the resource name of
 * the first missing id. getRoot returns the outer CardView.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemResolvableFeatureFlagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  /**
   * A separate CardView found under the root by R.id.Q3, distinct from the root CardView returned
   * by getRoot.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemResolvableFeatureFlagBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull CardView card, @NonNull TextView firstText, @NonNull ImageView secondImage,
      @NonNull TextView secondText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.card = card;
    this.firstText = firstText;
    this.secondImage = secondImage;
    this.secondText = secondText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResolvableFeatureFlagBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.s3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Q3;
      // The lookup is generic over the expected type. A view with this id that is not a CardView
      // fails with ClassCastException at this assignment rather than yielding null.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.T3;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.k5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.O6;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.Xc;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The CardView cast follows all six lookups, so a root of another type throws
      // ClassCastException only after every child is found.
      return new ItemResolvableFeatureFlagBinding((CardView) rootView, image, card, firstText,
          secondImage, secondText, recyclerView);
    }
    // If R.id.s3 and R.id.Xc are both absent, id is R.id.s3 here, since the first break exits the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
