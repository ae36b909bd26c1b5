/*
 * Binds an already inflated FrameLayout-rooted view holding five ProductAgeDistributionItem
 * children and one TextView; there is no inflate factory. bind searches the root's children for
 * each of the six ids in a fixed order, stops at the first one absent and throws with that id's
 * resource name, and casts the root only once all six are found.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.ProductAgeDistributionItem;

public final class ListItemProductAgeDistributionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductAgeDistributionItem ageItemOne;

  @NonNull
  public final ProductAgeDistributionItem ageItemTwo;

  @NonNull
  public final ProductAgeDistributionItem ageItemThree;

  @NonNull
  public final ProductAgeDistributionItem ageItemFour;

  @NonNull
  public final ProductAgeDistributionItem ageItemFive;

  @NonNull
  public final TextView totalText;

  private ListItemProductAgeDistributionBinding(@NonNull FrameLayout rootView,
      @NonNull ProductAgeDistributionItem ageItemOne,
      @NonNull ProductAgeDistributionItem ageItemTwo,
      @NonNull ProductAgeDistributionItem ageItemThree,
      @NonNull ProductAgeDistributionItem ageItemFour,
      @NonNull ProductAgeDistributionItem ageItemFive, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.ageItemOne = ageItemOne;
    this.ageItemTwo = ageItemTwo;
    this.ageItemThree = ageItemThree;
    this.ageItemFour = ageItemFour;
    this.ageItemFive = ageItemFive;
    this.totalText = totalText;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductAgeDistributionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so the break leaves it on the failing view; for
    // example, if the first four items are found and the fifth lookup returns null, the message
    // names the fifth id.
    missingId: {
      id = R.id.j;
      ProductAgeDistributionItem ageItemOne = ViewBindings.findChildViewById(rootView, id);
      if (ageItemOne == null) {
        break missingId;
      }

      id = R.id.k;
      ProductAgeDistributionItem ageItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (ageItemTwo == null) {
        break missingId;
      }

      id = R.id.l;
      ProductAgeDistributionItem ageItemThree = ViewBindings.findChildViewById(rootView, id);
      if (ageItemThree == null) {
        break missingId;
      }

      id = R.id.m;
      ProductAgeDistributionItem ageItemFour = ViewBindings.findChildViewById(rootView, id);
      if (ageItemFour == null) {
        break missingId;
      }

      id = R.id.n;
      ProductAgeDistributionItem ageItemFive = ViewBindings.findChildViewById(rootView, id);
      if (ageItemFive == null) {
        break missingId;
      }

      // The TextView is looked up last, so it is reported as missing only when all five items were
      // found.
      id = R.id.qc;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The FrameLayout cast happens here, after every lookup succeeded; a root of another type
      // throws ClassCastException at this point.
      return new ListItemProductAgeDistributionBinding((FrameLayout) rootView, ageItemOne,
          ageItemTwo, ageItemThree, ageItemFour, ageItemFive, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
