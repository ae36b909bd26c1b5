package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the media-feature image item: one image in a frame.
 */
public abstract class ItemAddMediaFeatureImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ItemAddMediaFeatureImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
