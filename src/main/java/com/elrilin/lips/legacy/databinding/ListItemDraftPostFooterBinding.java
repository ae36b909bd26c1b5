/*
 * Wraps a layout whose root is a TextView and looks up no children. bind rejects null explicitly,
 * because casting null would succeed, and the cast throws ClassCastException for a view of any
 * other type.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemDraftPostFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemDraftPostFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDraftPostFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemDraftPostFooterBinding((TextView) rootView);
  }
}
