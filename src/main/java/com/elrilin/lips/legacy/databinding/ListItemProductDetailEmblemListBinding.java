/*
 * Wraps an inflated constraint-layout row whose single required child is a RecyclerView, exposed
 * through a final field. The constructor is private, so bind is the only way to build one. It
 * finds the child by ID and either returns the binding or throws with the name of the ID it could
 * not find.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemProductDetailEmblemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emblemList;

  private ListItemProductDetailEmblemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emblemList) {
    this.rootView = rootView;
    this.emblemList = emblemList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductDetailEmblemListBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.e3;
      RecyclerView emblemList = ViewBindings.findChildViewById(rootView, id);
      if (emblemList == null) {
        break missingId;
      }

      return new ListItemProductDetailEmblemListBinding((ConstraintLayout) rootView, emblemList);
    }
    // Only one lookup sets id here, so reaching this line always means R.id.e3 was absent.
    // getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
