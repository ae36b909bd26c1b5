/*
 * Binds the home cart icon layout. inflate loads it and optionally attaches it to a parent, and
 * bind finds the badge, icon and item count views by ID under the root. The root is cast to
 * ConstraintLayout and exposed by getRoot. bind returns only when all three children exist and
 * otherwise throws NullPointerException with the first missing resource name.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewHomeCartIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so the badge may be any view class.
   */
  @NonNull
  public final View cartBadgeView;

  @NonNull
  public final ImageView cartIconView;

  @NonNull
  public final TextView itemNumView;

  private ViewHomeCartIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cartBadgeView, @NonNull ImageView cartIconView, @NonNull TextView itemNumView) {
    this.rootView = rootView;
    this.cartBadgeView = cartBadgeView;
    this.cartIconView = cartIconView;
    this.itemNumView = itemNumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeCartIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.view_home_cart_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeCartIconBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Field names differ from the IDs: cartBadge, cartIcon and itemNum feed cartBadgeView,
      // cartIconView and itemNumView.
      id = R.id.cartBadge;
      View cartBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (cartBadgeView == null) {
        break missingId;
      }

      id = R.id.cartIcon;
      ImageView cartIconView = ViewBindings.findChildViewById(rootView, id);
      if (cartIconView == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNumView = ViewBindings.findChildViewById(rootView, id);
      if (itemNumView == null) {
        break missingId;
      }

      return new ViewHomeCartIconBinding((ConstraintLayout) rootView, cartBadgeView, cartIconView,
          itemNumView);
    }
    // id still holds the last ID tried, the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
