/*
 * Wraps the commerce bundle layout's view tree. inflate loads the layout, bind looks up each
 * required child by ID under the given root, and the private constructor stores them in public
 * final fields. The root is cast to ConstraintLayout and exposed through getRoot. bind either
 * returns a binding with all seven children set or throws NullPointerException naming the first ID
 * it could not find, so no field of a returned binding is null.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

/**
 * Instances are built only by bind, so every field refers to a view from one inflated tree.
 */
public final class ViewCommerceBundleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addCartButton;

  @NonNull
  public final TextView addPointPrefix;

  @NonNull
  public final TextView addPointRate;

  @NonNull
  public final TextView addPointSuffix;

  @NonNull
  public final TextView description;

  /**
   * divider is typed as plain View, so any view class under that ID satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView productRecyclerView;

  private ViewCommerceBundleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addCartButton, @NonNull TextView addPointPrefix,
      @NonNull TextView addPointRate, @NonNull TextView addPointSuffix,
      @NonNull TextView description, @NonNull View divider,
      @NonNull RecyclerView productRecyclerView) {
    this.rootView = rootView;
    this.addCartButton = addCartButton;
    this.addPointPrefix = addPointPrefix;
    this.addPointRate = addPointRate;
    this.addPointSuffix = addPointSuffix;
    this.description = description;
    this.divider = divider;
    this.productRecyclerView = productRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommerceBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params from parent, while
    // addView does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_commerce_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommerceBundleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.add_cart_button;
      TextView addCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addCartButton == null) {
        break missingId;
      }

      id = R.id.addPointPrefix;
      TextView addPointPrefix = ViewBindings.findChildViewById(rootView, id);
      if (addPointPrefix == null) {
        break missingId;
      }

      id = R.id.addPointRate;
      TextView addPointRate = ViewBindings.findChildViewById(rootView, id);
      if (addPointRate == null) {
        break missingId;
      }

      id = R.id.addPointSuffix;
      TextView addPointSuffix = ViewBindings.findChildViewById(rootView, id);
      if (addPointSuffix == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a ConstraintLayout. Any other root fails with
      // ClassCastException after all children were found.
      return new ViewCommerceBundleBinding((ConstraintLayout) rootView, addCartButton,
          addPointPrefix, addPointRate, addPointSuffix, description, divider,
          productRecyclerView);
    }
    // Reached only through break, so id still holds the ID that failed. For example, if
    // addPointRate is missing, the message ends with the resource name of R.id.addPointRate in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
