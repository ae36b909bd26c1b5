/*
 * Binds a layout rooted in a CardView to typed references for its card, a ConstraintLayout
 * container, an image and a title. The static bind looks up each child by id in a fixed order, and
 * it builds the instance only when all three lookups succeed. Otherwise it throws an exception
 * that names the id that was not found.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemVariantInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemVariantInfoBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariantInfoBinding bind(@NonNull View rootView) {
    // The root is exposed as card, so card and getRoot return the same view. A root that is not a
    // CardView fails here with a ClassCastException.
    CardView card = (CardView) rootView;

    int id;
    // Before each lookup, id is set to the id being searched for, so a break leaves it on the view
    // that was missing. For example, if the image lookup returns null, id is R.id.s3 when the
    // message is built.
    missingId: {
      id = R.id.X1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Yc;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVariantInfoBinding((CardView) rootView, card, container, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
