package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_loading, the loading state included by the list and web screens.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
  protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutLoadingBinding bind(@NonNull View view) {
    return (LayoutLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.elrilin.lips.R.layout.layout_loading);
  }
}
