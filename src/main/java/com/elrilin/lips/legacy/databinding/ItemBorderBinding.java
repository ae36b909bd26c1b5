/*
 * Exposes a stored plain View field through getRoot as the root of a view binding.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemBorderBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
