/*
 * Exposes a row whose root view is itself a ToggleButton through getRoot; no child fields or bind
 * method exist.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemSearchFilterOptionToggleButtonBinding implements ViewBinding {
  @NonNull
  private ToggleButton rootView;

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }
}
