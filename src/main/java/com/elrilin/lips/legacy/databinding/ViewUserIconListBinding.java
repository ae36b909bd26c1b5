/*
 * Binds a layout that is a single LinearLayout with no required children, exposing it both through
 * getRoot and as userIconList. inflate builds layout Q3, optionally attaches it, and passes the
 * root to bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ViewUserIconListBinding implements ViewBinding {
  private final LinearLayout rootView;

  // Same view as the root
  public final LinearLayout userIconList;

  private ViewUserIconListBinding(LinearLayout rootView, LinearLayout userIconList) {
    this.rootView = rootView;
    this.userIconList = userIconList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with addView
   * after inflation.
   */
  public static ViewUserIconListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.Q3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewUserIconListBinding bind(View rootView) {
    // With no child lookups to fail, this null check and the cast below are bind's only failure
    // points. A root that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout userIconList = (LinearLayout) rootView;

    // One cast view fills both rootView and userIconList.
    return new ViewUserIconListBinding(userIconList, userIconList);
  }
}
