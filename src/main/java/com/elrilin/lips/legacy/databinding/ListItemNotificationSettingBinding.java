/*
 * Binds a list item whose layout root is a SwitchCompat: inflate creates it from the layout
 * resource, and bind casts the root and stores the same object as both the root and the public
 * switchView field.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ListItemNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat switchView;

  private ListItemNotificationSettingBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.switchView = switchView;
  }

  @NonNull
  @Override
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets layout params come from it while the returned view
    // stays the SwitchCompat root; attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.B2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationSettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SwitchCompat switchView = (SwitchCompat) rootView;

    return new ListItemNotificationSettingBinding((SwitchCompat) rootView, switchView);
  }
}
