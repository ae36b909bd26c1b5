/*
 * Binds a LinearLayout-rooted layout to an AppBarLayout, a FrameLayout and an AppCompat Toolbar.
 * Either inflate overload leads into bind, which checks the three ids in order and then calls the
 * private constructor. Since the fields are final, each instance fixes its references for good. A
 * missing child ends the lookup at once with an exception naming its id, and no instance is
 * returned.
 */
package com.elrilin.lips.legacy.databinding;

import android.annotation.SuppressLint;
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

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class ActivityPostsBinding implements ViewBinding {
  /**
   * The root passed to bind, kept privately and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Typed as the AppCompat Toolbar, unlike the platform Toolbar used by the post-event binding,
   * although both bindings look it up under R.id.tc.
   */
  @NonNull
  public final Toolbar toolbar;

  @SuppressLint("ResourcesResourceGetter")
  @NonNull
  public static ActivityPostsBinding bind(@NonNull final View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the id it was trying, so the message
    // after the block names the first missing view.
    missingId: {
      id = R.id.y;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = R.id.X1;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only once all three lookups have passed. A root of
      // another type fails with ClassCastException.
      return new ActivityPostsBinding((LinearLayout) rootView, appBar, contentFrame, toolbar);
    }
    // Resolving the name needs the root's Resources to know the id held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, while still letting parent, if given, supply layout parameters.
    // The explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.C, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callable only from bind, after every argument has been checked.
   */
  private ActivityPostsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout contentFrame, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentFrame = contentFrame;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
