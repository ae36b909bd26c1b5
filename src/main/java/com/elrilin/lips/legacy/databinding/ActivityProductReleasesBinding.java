/*
 * Binds a LinearLayout-rooted layout to a TabLayout, an AppCompat Toolbar and a classic ViewPager.
 * Either inflate overload ends in bind, which resolves the three ids in order and builds the
 * instance only if all are present. The first missing id is reported by name in a
 * NullPointerException, and no partial binding is ever returned.
 */
package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;

public final class ActivityProductReleasesBinding implements ViewBinding {
  /**
   * The bound root, kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as the classic androidx ViewPager. The view under R.id.nd in this layout must be that
   * class, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityProductReleasesBinding bind(@NonNull final View rootView) {
    int id;
    // Any null lookup breaks here with id still holding that lookup's id. For example, a missing
    // R.id.nd after R.id.E9 and R.id.tc succeed produces a message naming R.id.nd.
    missingId: {
      id = R.id.E9;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.nd;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      // The LinearLayout cast of the root comes last, after all three children are confirmed
      // present.
      return new ActivityProductReleasesBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // Turns the failed id into its resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityProductReleasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductReleasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may provide layout parameters, but the view is attached only by the addView below.
    // That call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.F, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Private, so bind is the only way to get an instance, and every argument is already checked.
   */
  private ActivityProductReleasesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
