/*
 * Wraps a layout whose root is itself a ViewPager2 with no child views to bind, so bind only
 * checks for null and casts.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.legacy.R;

public final class FragmentViewpagerContainerBinding implements ViewBinding {
  private final ViewPager2 rootView;

  private FragmentViewpagerContainerBinding(ViewPager2 rootView) {
    this.rootView = rootView;
  }

  @Override
  public ViewPager2 getRoot() {
    return rootView;
  }

  public static FragmentViewpagerContainerBinding inflate(LayoutInflater inflater) {
    // Shorthand for inflating unattached with no parent, so the root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentViewpagerContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_viewpager_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentViewpagerContainerBinding bind(View rootView) {
    // Needed because a cast of null succeeds; without this check, a binding with a null root would
    // be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentViewpagerContainerBinding((ViewPager2) rootView);
  }
}
