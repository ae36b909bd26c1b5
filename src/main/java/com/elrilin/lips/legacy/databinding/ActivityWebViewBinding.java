/*
 * Binds a LinearLayout-rooted layout made of a toolbar and an empty-purpose FrameLayout container.
 * inflate creates the tree and always hands it to bind. bind resolves both children in order and
 * throws a NullPointerException naming the first missing id, so a returned instance has both
 * fields set.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind builds instances, after its null checks.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout webContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that the layout root reaches bind; attaching needs
    // a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.R, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // If both children are absent, the container's id is reported, because it is checked first.
    missingId: {
      id = R.id.C3;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWebViewBinding((LinearLayout) rootView, webContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
