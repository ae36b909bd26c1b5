/*
 * Binds a row layout that holds a single RecyclerView under a ConstraintLayout root. inflate
 * builds the view from R.layout.W2 and hands it to bind, which looks up the RecyclerView by id.
 * bind then either wraps both views or throws with the name of the missing id.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemSuggestedSearchConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView conditionList;

  private ListItemSuggestedSearchConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView conditionList) {
    this.rootView = rootView;
    this.conditionList = conditionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSuggestedSearchConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it, and attaching is then done by hand only when asked. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.W2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSuggestedSearchConditionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.V1;
      RecyclerView conditionList = ViewBindings.findChildViewById(rootView, id);
      if (conditionList == null) {
        break missingId;
      }

      return new ListItemSuggestedSearchConditionsBinding((ConstraintLayout) rootView,
          conditionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
