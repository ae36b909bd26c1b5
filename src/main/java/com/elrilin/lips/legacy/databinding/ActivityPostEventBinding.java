/*
 * Binds a LinearLayout-rooted layout to a FrameLayout and a platform Toolbar, using the same path
 * as the other bindings. Each inflate overload calls bind, which resolves both ids in order and
 * only then builds the instance. If either view is missing, bind throws an exception naming the id
 * that failed.
 */
package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityPostEventBinding implements ViewBinding {
  /**
   * The bound root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This field has the framework android.widget.Toolbar type. The view under R.id.tc must be that
   * class for the lookup's cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityPostEventBinding bind(@NonNull final View rootView) {
    int id;
    // Reaching the end of this block only happens through break, and id then names the failed
    // lookup. For example, if R.id.D3 is found but R.id.tc is not, the error reports R.id.tc.
    missingId: {
      id = R.id.D3;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after both children are found.
      return new ActivityPostEventBinding((LinearLayout) rootView, frameContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPostEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds layout parameters from parent but does not attach the view. That is left
    // to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ActivityPostEventBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the inflated LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
