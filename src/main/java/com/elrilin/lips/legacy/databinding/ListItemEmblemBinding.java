/*
 * Binds a ConstraintLayout row to an ImageView child and a TextView child found by ID. bind looks
 * up the image first, then the text, and throws naming the first one missing. The root is cast
 * only after both are found.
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

public final class ListItemEmblemBinding implements ViewBinding {
  @NonNull
  public final ImageView emblemImage;

  @NonNull
  public final TextView emblemText;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemEmblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emblemImage,
      @NonNull TextView emblemText) {
    this.rootView = rootView;
    this.emblemImage = emblemImage;
    this.emblemText = emblemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmblemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, on the break below, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.d3;
      ImageView emblemImage = ViewBindings.findChildViewById(rootView, id);
      if (emblemImage == null) {
        break missingId;
      }

      id = R.id.f3;
      TextView emblemText = ViewBindings.findChildViewById(rootView, id);
      if (emblemText == null) {
        break missingId;
      }

      return new ListItemEmblemBinding((ConstraintLayout) rootView, emblemImage, emblemText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing text view yields the name of R.id.f3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
