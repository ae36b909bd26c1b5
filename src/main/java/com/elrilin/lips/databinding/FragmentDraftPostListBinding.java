/*
 * Binds the draft post list layout, a ConstraintLayout with a RecyclerView and an included loading
 * view, from a tree that already exists. No inflate method is offered, so the caller must inflate
 * the layout first. The include is looked up as a plain View and wrapped in its own
 * LayoutLoadingBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class FragmentDraftPostListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutLoadingBinding loadingBinding;

  private FragmentDraftPostListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutLoadingBinding loadingBinding) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.loadingBinding = loadingBinding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftPostListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs only after viewLoading was found. Any failure inside this nested bind comes from that
      // binding, not from the labelled block here.
      LayoutLoadingBinding loadingBinding = LayoutLoadingBinding.bind(viewLoading);

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentDraftPostListBinding((ConstraintLayout) rootView, recyclerView,
          loadingBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
