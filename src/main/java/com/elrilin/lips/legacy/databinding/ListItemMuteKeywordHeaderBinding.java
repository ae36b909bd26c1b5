/*
 * Binds a ConstraintLayout header to one LinearLayout container looked up by R.id.a7, and can
 * inflate the header. A missing container makes bind throw a NullPointerException with that ID's
 * resource name. Otherwise the root is cast and stored.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemMuteKeywordHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemMuteKeywordHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuteKeywordHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.a7;
      // findChildViewById skips the root itself, so the container must be a descendant. A null
      // result leaves id at R.id.a7 for the message.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new ListItemMuteKeywordHeaderBinding((ConstraintLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemMuteKeywordHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the header is added to parent before bind runs, so a missing
    // container throws with the view already attached.
    View root = inflater.inflate(R.layout.q2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
