/*
 * Binds a product commerce layout whose three children are all ComposeViews under a
 * ConstraintLayout root. inflate creates the tree under an optional parent and hands it to bind.
 * bind finds price, salesOfOrderAlert and unavailableCoupon by ID in that order and throws at the
 * first one absent. The binding only holds references; what each ComposeView shows is set through
 * setContent on the public field.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewProductCommerceRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other two fields, this is a ComposeView whose UI comes from a setContent call, not
   * from the XML layout.
   */
  @NonNull
  public final ComposeView price;

  @NonNull
  public final ComposeView salesOfOrderAlert;

  @NonNull
  public final ComposeView unavailableCoupon;

  private ViewProductCommerceRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView price, @NonNull ComposeView salesOfOrderAlert,
      @NonNull ComposeView unavailableCoupon) {
    this.rootView = rootView;
    this.price = price;
    this.salesOfOrderAlert = salesOfOrderAlert;
    this.unavailableCoupon = unavailableCoupon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCommerceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout params; adding the root to it
    // is decided by attachToParent on the next step.
    View root = inflater.inflate(R.layout.view_product_commerce_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCommerceRedesignBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so on a null result the break leaves id naming the view
    // not found; for example, a missing unavailableCoupon is reported only after price and
    // salesOfOrderAlert were found.
    missingId: {
      id = R.id.price;
      ComposeView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.salesOfOrderAlert;
      ComposeView salesOfOrderAlert = ViewBindings.findChildViewById(rootView, id);
      if (salesOfOrderAlert == null) {
        break missingId;
      }

      id = R.id.unavailableCoupon;
      ComposeView unavailableCoupon = ViewBindings.findChildViewById(rootView, id);
      if (unavailableCoupon == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new ViewProductCommerceRedesignBinding((ConstraintLayout) rootView, price,
          salesOfOrderAlert, unavailableCoupon);
    }
    // Reached only after a break; getResourceName gives the full name of the ID, so the message
    // identifies the missing ComposeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
