/*
 * Binds a FrameLayout item that hosts a ViewPager2. bind looks up R.id.nd under the root and
 * throws NullPointerException naming it if the pager is absent; otherwise it returns a binding
 * holding the pager.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.legacy.R;

public final class ItemImagePagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final FrameLayout pagerContainer;

  private ItemImagePagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout pagerContainer,
      @NonNull ViewPager2 imagePager) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.pagerContainer = pagerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePagerBinding bind(@NonNull View rootView) {
    // pagerContainer is the root itself, not a child, so it and getRoot return the same
    // FrameLayout. This cast also means a root of another type fails with ClassCastException
    // before the pager lookup.
    FrameLayout pagerContainer = (FrameLayout) rootView;
    int id = R.id.nd;
    ViewPager2 imagePager = ViewBindings.findChildViewById(rootView, id);
    if (imagePager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // Arguments follow the constructor's order (root, container, pager), not the order in which
      // the fields are declared.
      return new ItemImagePagerBinding((FrameLayout) rootView, pagerContainer, imagePager);
    }
  }
}
