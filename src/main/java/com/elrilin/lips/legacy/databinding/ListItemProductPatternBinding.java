/*
 * Creates or wraps a linear-layout row with a pattern image, a shapeable swatch image and a name
 * text. inflate builds the row from its layout resource and hands it to bind, so callers can start
 * from a LayoutInflater or from a view inflated elsewhere. bind finds each child by ID and returns
 * a binding only when all three exist, otherwise throwing with the missing ID's name.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.elrilin.lips.legacy.R;

public final class ListItemProductPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView patternImage;

  @NonNull
  public final ShapeableImageView swatchImage;

  @NonNull
  public final TextView nameText;

  private ListItemProductPatternBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView patternImage, @NonNull ShapeableImageView swatchImage,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.patternImage = patternImage;
    this.swatchImage = swatchImage;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, so bind receives
    // the row. A non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.O2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductPatternBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.t4;
      ImageView patternImage = ViewBindings.findChildViewById(rootView, id);
      if (patternImage == null) {
        break missingId;
      }

      id = R.id.d7;
      ShapeableImageView swatchImage = ViewBindings.findChildViewById(rootView, id);
      if (swatchImage == null) {
        break missingId;
      }

      id = R.id.U9;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ListItemProductPatternBinding((LinearLayout) rootView, patternImage, swatchImage,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
