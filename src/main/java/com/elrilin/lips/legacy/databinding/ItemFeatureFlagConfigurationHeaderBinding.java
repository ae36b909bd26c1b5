/*
 * Binds a ConstraintLayout header to three CardViews and two ImageViews. bind resolves five ids in
 * a fixed order: first card, first icon, second card, second icon, third card. It stops at the
 * first missing one with a NullPointerException naming it. When all five are found, it builds the
 * binding with the root cast to ConstraintLayout, and callers then use the public fields and
 * getRoot.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemFeatureFlagConfigurationHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final CardView thirdCard;

  /**
   * The CardView and ImageView parameters alternate, so swapping two same-typed arguments by
   * position would still compile yet bind a field such as firstCard to the wrong view.
   */
  private ItemFeatureFlagConfigurationHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView firstCard, @NonNull ImageView firstIcon, @NonNull CardView secondCard,
      @NonNull ImageView secondIcon, @NonNull CardView thirdCard) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.firstIcon = firstIcon;
    this.secondCard = secondCard;
    this.secondIcon = secondIcon;
    this.thirdCard = thirdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeatureFlagConfigurationHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If R.id.l6 and R.id.m6 resolve but R.id.K8 does not, the
    // thrown message names R.id.K8 and the last two lookups never run.
    int id;
    missingId: {
      id = R.id.l6;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.m6;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.K8;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.L8;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.wd;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      return new ItemFeatureFlagConfigurationHeaderBinding((ConstraintLayout) rootView, firstCard,
          firstIcon, secondCard, secondIcon, thirdCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
