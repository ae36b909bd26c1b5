/*
 * Satisfies ViewBinding by returning the private FrameLayout field rootView from getRoot; nothing
 * else is exposed.
 */
package com.elrilin.lips.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewWidgetsInitialBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
