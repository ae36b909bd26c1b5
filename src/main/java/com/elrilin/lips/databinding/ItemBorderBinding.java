/*
 * Implements ViewBinding with a single root view field, which getRoot returns unchanged.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBorderBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
