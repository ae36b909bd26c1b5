/*
 * Binds a FrameLayout list item to its single Button child and can inflate that layout directly.
 * bind resolves the button by R.id.X0 and throws with the resource name if it is absent. inflate
 * passes each new view through bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemFollowYourFriendsBinding implements ViewBinding {
  @NonNull
  public final Button followButton;

  @NonNull
  private final FrameLayout rootView;

  private ListItemFollowYourFriendsBinding(@NonNull FrameLayout rootView,
      @NonNull Button followButton) {
    this.rootView = rootView;
    this.followButton = followButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFollowYourFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.X0;
      Button followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      // Reached only once the button was found. The root cast throws ClassCastException if the
      // bound view is not a FrameLayout.
      return new ListItemFollowYourFriendsBinding((FrameLayout) rootView, followButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemFollowYourFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.k2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the view added above stays attached to parent.
    return bind(root);
  }
}
