/*
 * Binds a layout whose root is a media3 PlayerView. rootView and player refer to that same view,
 * so bind does no id lookup.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class ItemThumbnailSelectionBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView player;

  private ItemThumbnailSelectionBinding(@NonNull PlayerView rootView, @NonNull PlayerView player) {
    this.rootView = rootView;
    this.player = player;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailSelectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a PlayerView throws ClassCastException here; a null root was already
    // rejected with the message rootView.
    PlayerView player = (PlayerView) rootView;
    return new ItemThumbnailSelectionBinding(player, player);
  }
}
