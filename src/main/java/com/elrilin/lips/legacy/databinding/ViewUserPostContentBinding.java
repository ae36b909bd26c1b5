/*
 * View binding for a user post content layout, with a nested scroll view root plus public
 * mastered-categories, recycler and nested scroll view fields that callers use directly.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.presentation.view.view.MasteredCategoriesView;

public final class ViewUserPostContentBinding implements ViewBinding {
  private NestedScrollView root;

  public MasteredCategoriesView masteredCategories;

  public RecyclerView recyclerView;

  public NestedScrollView nestedScrollView;

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

}
