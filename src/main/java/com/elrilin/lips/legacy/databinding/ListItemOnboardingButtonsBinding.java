/*
 * Exposes a CheckableTextView as the root view under the ViewBinding contract; it defines no
 * inflate or bind factory.
 */
package com.elrilin.lips.legacy.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.presentation.view.custom.CheckableTextView;

public final class ListItemOnboardingButtonsBinding implements ViewBinding {
  @NonNull
  private CheckableTextView rootView;

  @NonNull
  @Override
  public CheckableTextView getRoot() {
    return rootView;
  }
}
