/*
 * Binds the movie tutorial layout from an already inflated view. bind finds a confirmation button,
 * an image and a title by ID and passes them, with the root cast to ConstraintLayout, to the
 * private constructor; getRoot returns that root. A missing child stops the lookups and raises
 * NullPointerException with that ID's resource name.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewMovieTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmationButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  private ViewMovieTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmationButton, @NonNull ImageView imageView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.imageView = imageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMovieTutorialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Field names differ from the IDs: confirmation, image and title feed confirmationButton,
      // imageView and titleView.
      id = R.id.confirmation;
      Button confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws after the three lookups.
      return new ViewMovieTutorialBinding((ConstraintLayout) rootView, confirmationButton,
          imageView, titleView);
    }
    // For example, if image is absent, id still holds R.id.image and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
