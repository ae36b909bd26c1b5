/*
 * Declares the data binding base for the watch icon. It holds a watch and a watching button as
 * FrameLayouts plus a ViewAnimator. These are set once through the protected constructor, after
 * the superclass gets the binding component, root and observed-field count.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewIconWatchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout watchButton;

  @NonNull
  public final FrameLayout watchingButton;

  @NonNull
  public final ViewAnimator watchAnimator;

  protected ViewIconWatchBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull FrameLayout watchButton, @NonNull FrameLayout watchingButton,
      @NonNull ViewAnimator watchAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchButton = watchButton;
    this.watchingButton = watchingButton;
    this.watchAnimator = watchAnimator;
  }
}
