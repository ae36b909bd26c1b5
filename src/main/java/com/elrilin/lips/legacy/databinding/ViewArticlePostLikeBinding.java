/*
 * Minimal binding whose getRoot() returns its stored FrameLayout; it keeps no references to child
 * views.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewArticlePostLikeBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
