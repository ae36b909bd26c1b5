/*
 * Holds a TextView as its root and returns it from getRoot; no child views are bound.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRankingSubCategoryBinding implements ViewBinding {
  private TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
