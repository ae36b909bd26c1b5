/*
 * Declares the one TextView of a ranking sub-category item and a static bind that attaches a
 * binding to an existing view.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ranking_sub_category: one sub-category name.
 */
public abstract class ItemRankingSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  protected ItemRankingSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }



  /**
   * Uses the app's default binding component and the item_ranking_sub_category layout id, then
   * casts the result to this type.
   */
  public static ItemRankingSubCategoryBinding bind(@NonNull View view) {
    return (ItemRankingSubCategoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.elrilin.lips.R.layout.item_ranking_sub_category);
  }
}
