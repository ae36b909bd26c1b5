package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the rankings page container: one frame that holds the page.
 */
public abstract class FragmentRankingsProductPageContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected FragmentRankingsProductPageContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
