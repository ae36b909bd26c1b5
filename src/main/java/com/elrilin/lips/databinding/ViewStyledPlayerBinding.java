/*
 * Satisfies ViewBinding by returning the private field rootView, a media3 PlayerView, from
 * getRoot; no other views are exposed.
 */
package com.elrilin.lips.databinding;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class ViewStyledPlayerBinding implements ViewBinding {
  private PlayerView rootView;

  @Override
  public PlayerView getRoot() {
    return rootView;
  }
}
