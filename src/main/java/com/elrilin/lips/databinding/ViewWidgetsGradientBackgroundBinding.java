/*
 * Satisfies ViewBinding by returning the private LinearLayout field rootView from getRoot; no
 * child views are exposed.
 */
package com.elrilin.lips.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsGradientBackgroundBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
