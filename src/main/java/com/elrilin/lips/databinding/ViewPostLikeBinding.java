/*
 * Declares the like animation view and its FrameLayout container for a data-bound layout, and
 * leaves view lookup to a subclass that calls the protected constructor.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.presentation.view.view.LikeAnimationView;

public abstract class ViewPostLikeBinding extends ViewDataBinding {
  @NonNull
  public final LikeAnimationView animationViewLike;

  @NonNull
  public final FrameLayout frameLayout;

  protected ViewPostLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LikeAnimationView animationViewLike, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationViewLike = animationViewLike;
    this.frameLayout = frameLayout;
  }
}
