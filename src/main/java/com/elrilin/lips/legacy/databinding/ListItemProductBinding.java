/*
 * Binds a FrameLayout-rooted list item holding an ImpressionView and a ComposeView: inflate builds
 * the views from the layout resource, and bind finds the two children by id in that order,
 * throwing with the resource name of the first one absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;

public final class ListItemProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImpressionView impressionView;

  @NonNull
  public final ComposeView composeView;

  private ListItemProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImpressionView impressionView, @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.impressionView = impressionView;
    this.composeView = composeView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the FrameLayout root that bind casts, with parent
    // only used for layout params; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.I2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.j5;
      ImpressionView impressionView = ViewBindings.findChildViewById(rootView, id);
      if (impressionView == null) {
        break missingId;
      }

      // Reached only when the ImpressionView was found; if the ComposeView is then missing, id
      // keeps this value and the message names it.
      id = R.id.U7;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      return new ListItemProductBinding((FrameLayout) rootView, impressionView, composeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
