/*
 * Declares the data binding base for view_home_sections, whose one typed view is a ComposeView,
 * along with a static bind for an existing view.
 */
package com.elrilin.lips.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of view_home_sections: a frame holding the home sections' ComposeView.
 */
public abstract class ViewHomeSectionsBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  protected ViewHomeSectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  /**
   * Binds through the default component with the view_home_sections layout id and casts the result
   * to this type.
   */
  public static ViewHomeSectionsBinding bind(@NonNull View view) {
    return (ViewHomeSectionsBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.elrilin.lips.R.layout.view_home_sections);
  }
}
