/*
 * Binds an already inflated view tree with a ConstraintLayout root to seven required children.
 * There is no inflate method, so the caller must supply a root from the matching layout. bind
 * resolves the ids in order, throws a NullPointerException naming the first one missing, and
 * otherwise casts the root and stores every view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentOnboardingAgeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so whatever view type carries R.id.i is accepted.
   */
  public final View dividerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final CheckBox checkBox;

  public final TextView descriptionView;

  public final TextView linkView;

  public final TextView footerView;

  private FragmentOnboardingAgeBinding(ConstraintLayout rootView, View dividerView,
      TextView titleView, TextView subtitleView, CheckBox checkBox, TextView descriptionView,
      TextView linkView, TextView footerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.checkBox = checkBox;
    this.descriptionView = descriptionView;
    this.linkView = linkView;
    this.footerView = footerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingAgeBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.i;
      // Unlike the other lookups, this assignment cannot fail on type, because every view is a
      // View.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.M;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.N;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.w1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.M3;
      TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.x9;
      TextView linkView = ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Reached only when all seven ids resolved; the ConstraintLayout cast of the root can still
      // throw ClassCastException.
      return new FragmentOnboardingAgeBinding((ConstraintLayout) rootView, dividerView, titleView,
          subtitleView, checkBox, descriptionView, linkView, footerView);
    }
    // id is the first unresolved id; if only R.id.w1 is absent, the message names R.id.w1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
