/*
 * Holds a LinearLayout as its root and returns it from getRoot to meet ViewBinding; it binds no
 * child views.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSelectRankingConditionsBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
