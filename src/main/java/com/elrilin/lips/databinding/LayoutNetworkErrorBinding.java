package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_network_error, the network error state included by the list and web screens.
 */
public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {
  protected LayoutNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutNetworkErrorBinding bind(@NonNull View view) {
    return (LayoutNetworkErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.elrilin.lips.R.layout.layout_network_error);
  }
}
