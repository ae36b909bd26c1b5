/*
 * Declares the data binding base for a user relation icon: three image buttons and a ViewAnimator,
 * all stored in public final fields after the superclass receives the binding component, root and
 * observed-field count. Its constructor is protected, so only subclasses build it.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewIconUserRelationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton primaryButton;

  @NonNull
  public final ImageButton secondaryButton;

  @NonNull
  public final ImageButton tertiaryButton;

  @NonNull
  public final ViewAnimator relationAnimator;

  protected ViewIconUserRelationBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageButton primaryButton,
      @NonNull ImageButton secondaryButton, @NonNull ImageButton tertiaryButton,
      @NonNull ViewAnimator relationAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.relationAnimator = relationAnimator;
  }
}
