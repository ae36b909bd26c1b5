/*
 * Holds a TextView as the whole row and hands it back from getRoot, the only method ViewBinding
 * requires.
 */
package com.elrilin.lips.legacy.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemTextBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
