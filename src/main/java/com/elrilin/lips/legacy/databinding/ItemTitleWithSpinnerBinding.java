/*
 * Wraps an inflated ConstraintLayout item and two TextView children, found by R.id.h9 and R.id.ib,
 * as firstText and secondText. bind builds the binding only when both are present. Otherwise the
 * NullPointerException names the first absent id's resource, with R.id.h9 checked before R.id.ib.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemTitleWithSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  private ItemTitleWithSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleWithSpinnerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.h9;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.ib;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows both lookups, so a root of another type throws
      // ClassCastException only after both children are found.
      return new ItemTitleWithSpinnerBinding((ConstraintLayout) rootView, firstText, secondText);
    }
    // With both ids missing, id is R.id.h9 here, since the first break skips the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
