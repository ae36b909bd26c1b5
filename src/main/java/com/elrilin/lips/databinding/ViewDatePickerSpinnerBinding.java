/*
 * Declares the data binding base for a layout whose one typed view is a DatePicker, which the
 * constructor stores once.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the date picker spinner view.
 */
public abstract class ViewDatePickerSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker datePicker;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding unchanged.
   */
  protected ViewDatePickerSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
  }
}
