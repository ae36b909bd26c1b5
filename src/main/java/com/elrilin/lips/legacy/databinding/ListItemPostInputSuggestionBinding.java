/*
 * Binds an already inflated view whose root is a TextView, storing that one object as both the
 * root and suggestionText; there is no inflate factory, so callers supply the view to bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemPostInputSuggestionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView suggestionText;

  private ListItemPostInputSuggestionBinding(@NonNull TextView rootView,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionText = suggestionText;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostInputSuggestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView suggestionText = (TextView) rootView;

    return new ListItemPostInputSuggestionBinding((TextView) rootView, suggestionText);
  }
}
