package com.elrilin.lips.legacy.databinding;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding that exposes only its root, a media3 PlayerView, and no child views.
 */
public final class ViewStyledPlayerBinding implements ViewBinding {
  private PlayerView rootView;

  @Override
  public PlayerView getRoot() {
    return rootView;
  }
}
