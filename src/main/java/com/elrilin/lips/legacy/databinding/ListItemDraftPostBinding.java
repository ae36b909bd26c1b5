/*
 * Binds a ConstraintLayout list row to its checkbox, square image, text, view flipper and image
 * view children, each held in a final field for callers. bind looks the children up in a fixed
 * order and either builds the binding or throws, naming the first ID that is absent. The
 * contentLayout field and getRoot both return the root view itself, not a separate child.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.SquareImageView;

public final class ListItemDraftPostBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final SquareImageView image;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final ViewFlipper flipper;

  @NonNull
  public final ImageView imageView;

  private ListItemDraftPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull SquareImageView image,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView text,
      @NonNull ViewFlipper flipper, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.contentLayout = contentLayout;
    this.text = text;
    this.flipper = flipper;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDraftPostBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when a lookup fails and the labeled block is
    // left, the code after the block can report exactly which view was missing.
    int id;
    missingId: {
      id = R.id.z1;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.g4;
      SquareImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root doubles as contentLayout. The cast throws ClassCastException if the passed view
      // is not a ConstraintLayout, and it does so before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ca;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.jd;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.md;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ListItemDraftPostBinding((ConstraintLayout) rootView, checkBox, image,
          contentLayout, text, flipper, imageView);
    }
    // Example: if R.id.z1 and R.id.g4 resolve but R.id.ca does not, id still holds R.id.ca here,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
