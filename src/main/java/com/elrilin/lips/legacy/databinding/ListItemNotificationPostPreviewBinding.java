/*
 * Binds an already inflated view holding three TextViews and three ImageViews; there is no inflate
 * factory, so callers pass a view tree to bind. bind searches the root's children for each id in a
 * fixed order, stops at the first absent one and throws with its resource name; the root itself is
 * kept as a plain View without any cast.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemNotificationPostPreviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final TextView timeView;

  private ListItemNotificationPostPreviewBinding(@NonNull View rootView,
      @NonNull TextView titleView, @NonNull ImageView thumbnailView,
      @NonNull TextView subtitleView, @NonNull ImageView avatarView,
      @NonNull ImageView badgeView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNotificationPostPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup reassigns id first, so a break leaves id on the view that was not found; for
    // instance, if the first two views exist but the third lookup returns null, the message names
    // the third id.
    missingId: {
      id = R.id.G1;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.H1;
      // findChildViewById returns its result by generic inference, so a view with this id that is
      // not an ImageView fails with ClassCastException here rather than returning null.
      ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.e6;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.g6;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.w7;
      ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.E7;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      return new ListItemNotificationPostPreviewBinding(rootView, titleView, thumbnailView,
          subtitleView, avatarView, badgeView, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
