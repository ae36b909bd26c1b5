/*
 * Wraps an inflated LinearLayout item and its RecyclerView child, found by R.id.F9, as the
 * recyclerView field. bind returns the binding only when that child exists, and otherwise throws a
 * NullPointerException naming the id's resource. getRoot returns the bound LinearLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemTagFeatureGroupParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemTagFeatureGroupParentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFeatureGroupParentBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.F9;
      // A view with this id that is not a RecyclerView throws ClassCastException at this
      // assignment instead of breaking out.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemTagFeatureGroupParentBinding((LinearLayout) rootView, recyclerView);
    }
    // id is always R.id.F9 here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
