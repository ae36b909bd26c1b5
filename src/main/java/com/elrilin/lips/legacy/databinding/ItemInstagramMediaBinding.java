/*
 * Binds a ConstraintLayout media item to two ImageViews, and to the root again under the name
 * contentLayout. bind casts the root first, then resolves R.id.r6 and R.id.t6 through nested
 * checks. It throws NullPointerException with the name of whichever id is found missing first.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemInstagramMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final ImageView overlayImage;

  private ItemInstagramMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView mediaImage,
      @NonNull ImageView overlayImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.mediaImage = mediaImage;
    this.overlayImage = overlayImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstagramMediaBinding bind(@NonNull View rootView) {
    // Because this cast runs before any lookup, a root of the wrong type fails with
    // ClassCastException even if both images exist; contentLayout and getRoot return the same
    // object.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id = R.id.r6;
    ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
    if (mediaImage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // Reached only when mediaImage was found; reassigning id ties any error message to this
      // second lookup.
      id = R.id.t6;
      ImageView overlayImage = ViewBindings.findChildViewById(rootView, id);
      if (overlayImage == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
        // mediaImage and overlayImage are both ImageViews, so their order here must match the
        // constructor or the two fields would swap without a compile error.
        return new ItemInstagramMediaBinding((ConstraintLayout) rootView, contentLayout, mediaImage, overlayImage);
      }
    }
  }
}
