/*
 * Binds a list item layout that has a FrameLayout root and no bound children; inflate creates the
 * view tree and delegates to bind, which rejects null and casts the root.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ListItemNoSampleCampaignsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ListItemNoSampleCampaignsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNoSampleCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, with parent supplying layout params;
    // attaching is done by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNoSampleCampaignsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemNoSampleCampaignsBinding((FrameLayout) rootView);
  }
}
