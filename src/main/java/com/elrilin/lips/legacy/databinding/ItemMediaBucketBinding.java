/*
 * Binds a ConstraintLayout media bucket row to name and count TextViews, a thumbnail ImageView,
 * and the root again as contentLayout. bind resolves R.id.m0, then R.id.n0, then R.id.mc, and
 * breaks out at the first null to throw NullPointerException naming it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemMediaBucketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  private ItemMediaBucketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView countText,
      @NonNull TextView nameText, @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBucketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m0;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.n0;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // The root cast sits between the lookups. If a text view is missing, NullPointerException is
      // thrown first. If both texts are found but the root is not a ConstraintLayout,
      // ClassCastException is thrown before the thumbnail lookup runs.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;
      id = R.id.mc;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // countText and nameText are both TextViews and appear here in the opposite order from their
      // lookups, so this positional list must stay aligned with the constructor.
      return new ItemMediaBucketBinding((ConstraintLayout) rootView, contentLayout, countText,
          nameText, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
