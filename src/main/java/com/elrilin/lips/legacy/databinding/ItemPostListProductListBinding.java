/*
 * Binds a product-list section: a ConstraintLayout root with a title TextView and a RecyclerView,
 * both found by id in bind, which throws naming the first missing one. This class provides only
 * the RecyclerView reference; it attaches no adapter or layout manager.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemPostListProductListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView title;

  private ItemPostListProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productList, @NonNull TextView title) {
    this.rootView = rootView;
    this.productList = productList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListProductListBinding bind(@NonNull View rootView) {
    int id;
    // productList is checked before title, so when both are absent the error names the
    // RecyclerView id.
    missingId: {
      id = R.id.O7;
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new ItemPostListProductListBinding((ConstraintLayout) rootView, productList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
