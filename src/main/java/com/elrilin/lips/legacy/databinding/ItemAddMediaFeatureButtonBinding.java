/*
 * Binds an already inflated feature-button item: bind finds five child views by id in a fixed
 * order, then wraps them in a new binding together with the root, cast to ConstraintLayout. A
 * missing id stops the search and is reported through a NullPointerException naming it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemAddMediaFeatureButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain View, so the layout may give this id any view type.
   */
  public final View dividerView;

  public final TextView descriptionText;

  public final Space spacer;

  public final ImageView iconImage;

  public final TextView titleText;

  private ItemAddMediaFeatureButtonBinding(ConstraintLayout rootView,
      View dividerView, TextView descriptionText, Space spacer,
      ImageView iconImage, TextView titleText) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.descriptionText = descriptionText;
    this.spacer = spacer;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids in the order dividerView, description_text, spacer, icon_image, titleText; for
   * example, if spacer is absent, id holds R.id.spacer at the break, and icon_image and titleText
   * are never searched.
   */
  public static ItemAddMediaFeatureButtonBinding bind(View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after the five lookups, so a wrong root type shows up as
      // ClassCastException rather than as the missing-view message.
      return new ItemAddMediaFeatureButtonBinding((ConstraintLayout) rootView, dividerView,
          descriptionText, spacer, iconImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
