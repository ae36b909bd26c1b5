/*
 * Binds a list item whose layout root is itself a NotificationItemView: inflate builds it from the
 * layout resource, and bind casts the root once and stores it both as the root and as the public
 * notificationItem field.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.NotificationItemView;

public final class ListItemNotificationBinding implements ViewBinding {
  @NonNull
  private final NotificationItemView rootView;

  @NonNull
  public final NotificationItemView notificationItem;

  private ListItemNotificationBinding(@NonNull NotificationItemView rootView,
      @NonNull NotificationItemView notificationItem) {
    this.rootView = rootView;
    this.notificationItem = notificationItem;
  }

  @NonNull
  @Override
  public NotificationItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root, not parent.
    View root = inflater.inflate(R.layout.z2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNotificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the item view; the cast throws
    // ClassCastException for any other view type.
    NotificationItemView notificationItem = (NotificationItemView) rootView;

    return new ListItemNotificationBinding((NotificationItemView) rootView,
        notificationItem);
  }
}
