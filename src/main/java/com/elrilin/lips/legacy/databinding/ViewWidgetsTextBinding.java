/*
 * View binding for a layout that is a single TextView, which getRoot returns as the root.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsTextBinding implements ViewBinding {
  private TextView root;

  @Override
  public TextView getRoot() {
    return root;
  }

}
