/*
 * Binds a header layout whose root is a single TextView. bind rejects null, casts the root, and
 * exposes it both through getRoot and as titleText.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMediaBucketHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView titleText;

  private ItemMediaBucketHeaderBinding(@NonNull TextView rootView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBucketHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleText is the root itself, so setting text through either reference changes the same
    // view. A root of another type fails here with ClassCastException.
    TextView titleText = (TextView) rootView;

    return new ItemMediaBucketHeaderBinding((TextView) rootView, titleText);
  }
}
