/*
 * Binds an item whose FrameLayout root holds one ImageView found by image_view; bind returns a
 * binding with both, or throws a NullPointerException naming the id when the image view is absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemAddMediaFeatureImageBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Non-null in every built instance, since bind returns only after finding it.
   */
  public final ImageView imageView;

  private ItemAddMediaFeatureImageBinding(FrameLayout rootView,
      ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemAddMediaFeatureImageBinding bind(View rootView) {
    int id;
    // Left early with the id of the view when it is missing.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root happens only once the image view has been found.
      return new ItemAddMediaFeatureImageBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
