/*
 * Wraps a layout whose FrameLayout root holds a Button and a counter TextView, and exposes the
 * root a second time as counterLayout. inflate builds layout M3, optionally attaches it, and
 * passes the root to bind. bind checks C0, casts the root, then checks M9, throwing with the
 * absent id's resource name if either lookup fails.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewTextCounterBinding implements ViewBinding {
  /**
   * Same object as counterLayout; bind passes the cast root for both.
   */
  private final FrameLayout rootView;

  public final Button button;

  // Same view as the root
  public final FrameLayout counterLayout;

  public final TextView counterTextView;

  private ViewTextCounterBinding(FrameLayout rootView, Button button,
      FrameLayout counterLayout, TextView counterTextView) {
    this.rootView = rootView;
    this.button = button;
    this.counterLayout = counterLayout;
    this.counterTextView = counterTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params even when not attaching. When attachToParent is true, parent
   * must be non-null or addView throws.
   */
  public static ViewTextCounterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.M3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTextCounterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.C0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Casts rather than looks up. A root that is not a FrameLayout throws ClassCastException,
      // and this happens only after C0 has been found.
      FrameLayout counterLayout = (FrameLayout) rootView;

      id = R.id.M9;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      // counterLayout fills both the rootView and counterLayout parameters.
      return new ViewTextCounterBinding(counterLayout, button, counterLayout, counterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
