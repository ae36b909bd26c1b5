/*
 * View binding whose root is a LinearLayout, which getRoot returns, with no child view fields.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsGradientBackgroundBinding implements ViewBinding {
  private LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }

}
