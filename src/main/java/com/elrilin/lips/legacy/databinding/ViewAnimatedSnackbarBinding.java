/*
 * Binds a view whose FrameLayout root also serves as contentLayout and holds two TextViews.
 * inflate builds it from R.layout.e3. bind finds titleText under R.id.a and messageText under
 * R.id.F6, and throws with the name of the first one missing.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewAnimatedSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView messageText;

  private ViewAnimatedSnackbarBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
      @NonNull FrameLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnimatedSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.e3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnimatedSnackbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The title is checked first, so if both are absent the message names R.id.a.
      id = R.id.a;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // contentLayout is the root cast to FrameLayout, not a lookup, so it can never be reported
      // missing. A root of another type throws ClassCastException here, after the title check.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.F6;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView and contentLayout are the same object, so a change made through one field shows
      // through the other.
      return new ViewAnimatedSnackbarBinding((FrameLayout) rootView, titleText, contentLayout,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
