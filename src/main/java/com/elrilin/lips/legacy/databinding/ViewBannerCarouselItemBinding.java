/*
 * Offers only bind, so the view must be inflated elsewhere before it is wrapped. bind looks up
 * both RecyclerViews by id and builds the binding only when both are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first one absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * Binds a banner carousel item: the banners and, below them, the page dots, two RecyclerViews
 * under a ConstraintLayout root.
 */
public final class ViewBannerCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bannerItems;

  @NonNull
  public final RecyclerView dotContainer;

  private ViewBannerCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bannerItems, @NonNull RecyclerView dotContainer) {
    this.rootView = rootView;
    this.bannerItems = bannerItems;
    this.dotContainer = dotContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBannerCarouselItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // bannerItems is checked first, so if neither list exists the message names R.id.I. R.id.M2 is
    // reported only when the first lookup succeeds.
    missingId: {
      id = R.id.I;
      RecyclerView bannerItems = ViewBindings.findChildViewById(rootView, id);
      if (bannerItems == null) {
        break missingId;
      }

      id = R.id.M2;
      RecyclerView dotContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotContainer == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a root of another type throws ClassCastException
      // only once both lists are found.
      return new ViewBannerCarouselItemBinding((ConstraintLayout) rootView, bannerItems,
          dotContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
