/*
 * Exposes its stored RelativeLayout field through getRoot to meet the ViewBinding interface.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ImglyPopupConfirmDialogBinding implements ViewBinding {
  private RelativeLayout rootView;

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
