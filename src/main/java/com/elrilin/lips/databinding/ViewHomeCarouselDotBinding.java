/*
 * Declares the data binding base for the carousel dot layout. It holds the single ImageView and
 * passes the binding component, root and observed-field count to ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewHomeCarouselDotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dotImage;

  protected ViewHomeCarouselDotBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView dotImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotImage = dotImage;
  }
}
