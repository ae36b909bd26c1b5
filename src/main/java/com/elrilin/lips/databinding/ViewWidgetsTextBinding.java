/*
 * Satisfies ViewBinding by returning the private field rootView, itself a TextView, from getRoot.
 */
package com.elrilin.lips.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsTextBinding implements ViewBinding {
  private TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
