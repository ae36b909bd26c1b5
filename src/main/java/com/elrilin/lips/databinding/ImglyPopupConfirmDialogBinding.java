/*
 * Holds the cancel and OK buttons of a confirm dialog layout and the RelativeLayout that contains
 * them, each set once by a subclass constructor. It declares no binding variables.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImglyPopupConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button dialogCancel;

  @NonNull
  public final Button dialogOk;

  @NonNull
  public final RelativeLayout dialogContainer;

  /**
   * _localFieldCount is passed on unchanged to ViewDataBinding.
   */
  protected ImglyPopupConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button dialogCancel, Button dialogOk, RelativeLayout dialogContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogContainer = dialogContainer;
  }
}
