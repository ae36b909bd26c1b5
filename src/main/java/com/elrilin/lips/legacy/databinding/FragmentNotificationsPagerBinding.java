/*
 * Wraps the R.layout.x0 hierarchy: a LinearLayout root containing a TabLayout, a Toolbar and a
 * ViewPager, all required. inflate creates it and hands the root to bind. bind resolves the three
 * ids in that order and throws a NullPointerException naming the first one not found.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;

public final class FragmentNotificationsPagerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private FragmentNotificationsPagerBinding(LinearLayout rootView, TabLayout tabLayout,
      Toolbar toolbar, ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationsPagerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root; a true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.x0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationsPagerBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.E9;
      // A view with this id that is not a TabLayout fails here with ClassCastException rather than
      // the missing-view message.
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

      // All three children exist here; the LinearLayout cast of the root is the last check.
      return new FragmentNotificationsPagerBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    // For example, with R.id.E9 and R.id.tc present but R.id.nd absent, the message names R.id.nd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
