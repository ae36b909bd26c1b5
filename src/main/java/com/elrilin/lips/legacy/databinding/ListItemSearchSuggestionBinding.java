/*
 * Exposes only a root linear layout through getRoot; it declares no child view fields and no bind
 * or inflate method.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
