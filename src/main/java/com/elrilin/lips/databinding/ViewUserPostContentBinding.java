/*
 * Binds a layout whose root is a NestedScrollView holding a MasteredCategoriesView, a RecyclerView
 * and a ViewAnimator. bind looks the three children up by id in turn, stops at the first one
 * missing and throws a NullPointerException naming its resource; otherwise it hands the views to
 * the private constructor, which only stores them. The root serves as both rootView and
 * scrollView.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.view.MasteredCategoriesView;

public final class ViewUserPostContentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MasteredCategoriesView masteredCategoriesView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as the root: bind casts rootView rather than searching for a child.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ViewAnimator viewAnimator;

  private ViewUserPostContentBinding(@NonNull NestedScrollView rootView,
      @NonNull MasteredCategoriesView masteredCategoriesView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.masteredCategoriesView = masteredCategoriesView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserPostContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mastered_categories_view;
      MasteredCategoriesView masteredCategoriesView = ViewBindings.findChildViewById(rootView, id);
      if (masteredCategoriesView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast without a lookup; a root of another type fails here with ClassCastException, before
      // viewAnimator is searched.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new ViewUserPostContentBinding((NestedScrollView) rootView, masteredCategoriesView,
          recyclerView, scrollView, viewAnimator);
    }
    // id still holds the lookup that failed, such as viewAnimator's when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
