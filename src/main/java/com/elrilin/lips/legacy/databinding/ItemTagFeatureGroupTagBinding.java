/*
 * Binds a layout whose root is itself a TextView, so the root and the text field are the same
 * view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTagFeatureGroupTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemTagFeatureGroupTagBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagFeatureGroupTagBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with message rootView. A non-null root that is not a
    // TextView instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView text = (TextView) rootView;
    return new ItemTagFeatureGroupTagBinding(text, text);
  }
}
