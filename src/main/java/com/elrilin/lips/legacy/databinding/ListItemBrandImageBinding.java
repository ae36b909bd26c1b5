/*
 * Gives typed access to a brand tile whose root is a FrameLayout holding a ConstraintLayout
 * content area. inflate takes a non-null parent, inflates unattached and adds the tile only when
 * asked before calling bind. bind checks five children in a fixed order, content layout, brand
 * image, check mask, check mark and title, so when several are absent the message names the
 * earliest in that order.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * Binding for a brand tile of layout list_item_brand_image: the brand's image and name, and the
 * mask and mark shown when it is checked.
 */
public final class ListItemBrandImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView brandImage;

  /**
   * Held as a plain View because bind looks it up without a narrower type; any view class with
   * this id in the layout satisfies it.
   */
  @NonNull
  public final View checkMask;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final TextView title;

  private ListItemBrandImageBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView brandImage, @NonNull View checkMask, @NonNull ImageView checkMark, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.brandImage = brandImage;
    this.checkMask = checkMask;
    this.checkMark = checkMark;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBrandImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout's own root for bind; added only on
    // request.
    View root = inflater.inflate(R.layout.list_item_brand_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBrandImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentLayout;
      // Each lookup searches from rootView, not from contentLayout, so every later child is found
      // wherever it sits below the root.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.brandImage;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.checkMask;
      View checkMask = ViewBindings.findChildViewById(rootView, id);
      if (checkMask == null) {
        break missingId;
      }

      id = R.id.checkMark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even though all five children
      // were found.
      return new ListItemBrandImageBinding((FrameLayout) rootView, contentLayout, brandImage, checkMask, checkMark, title);
    }
    // For example, if only checkMark is absent, the first three lookups pass and id is
    // R.id.checkMark here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
