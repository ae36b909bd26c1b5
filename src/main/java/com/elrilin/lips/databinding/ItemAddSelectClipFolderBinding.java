/*
 * Keeps the container, image and text views of a clip-folder list item in public final fields set
 * by a subclass; it declares no binding variables.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAddSelectClipFolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textView;

  /**
   * The three views arrive in this fixed order from the subclass, which picks them out of its
   * mapped array.
   */
  protected ItemAddSelectClipFolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout containerView, ImageView image, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerView = containerView;
    this.image = image;
    this.textView = textView;
  }
}
