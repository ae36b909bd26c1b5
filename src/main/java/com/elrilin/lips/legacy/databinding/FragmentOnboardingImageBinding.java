/*
 * Binds a root view inflated elsewhere, a ConstraintLayout, to one ImageView and two TextViews,
 * all required. bind checks them in order and throws a NullPointerException naming the first
 * absent id. It then casts the root and stores the three views.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentOnboardingImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView descriptionView;

  private FragmentOnboardingImageBinding(ConstraintLayout rootView, ImageView imageView,
      TextView titleView, TextView descriptionView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingImageBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // A view with this id that is not an ImageView throws ClassCastException at this assignment
      // instead of reaching the missing-view message.
      id = R.id.g4;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.x9;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after all three lookups succeed.
      return new FragmentOnboardingImageBinding((ConstraintLayout) rootView, imageView, titleView,
          descriptionView);
    }
    // For example, if R.id.g4 and R.id.x9 are found but R.id.qc is not, the message names R.id.qc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
