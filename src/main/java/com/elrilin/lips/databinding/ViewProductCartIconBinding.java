/*
 * Binds a cart icon layout made of an ImageView and a TextView inside a ConstraintLayout root.
 * inflate builds the views and calls bind, which finds cartIcon and then itemNum by ID, throwing
 * at the first one missing. The root must be a ConstraintLayout, because bind casts it when
 * building the instance.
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

public final class ViewProductCartIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final TextView itemNum;

  private ViewProductCartIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cartIcon, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.cartIcon = cartIcon;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCartIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the root is added to the parent on the next
    // step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_product_cart_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCartIconBinding bind(@NonNull View rootView) {
    int id;
    // cartIcon is checked first, so if both views are absent the message names cartIcon, not
    // itemNum.
    missingId: {
      id = R.id.cartIcon;
      ImageView cartIcon = ViewBindings.findChildViewById(rootView, id);
      if (cartIcon == null) {
        break missingId;
      }

      id = R.id.itemNum;
      TextView itemNum = ViewBindings.findChildViewById(rootView, id);
      if (itemNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when both
      // children are found.
      return new ViewProductCartIconBinding((ConstraintLayout) rootView, cartIcon, itemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
