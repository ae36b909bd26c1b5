/*
 * Wraps a layout whose root is a TextView with no children to resolve. bind rejects null
 * explicitly, since casting null would pass, and throws ClassCastException for a view of any other
 * type.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemFollowSuggestedUsersTitleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemFollowSuggestedUsersTitleHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFollowSuggestedUsersTitleHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemFollowSuggestedUsersTitleHeaderBinding((TextView) rootView);
  }
}
