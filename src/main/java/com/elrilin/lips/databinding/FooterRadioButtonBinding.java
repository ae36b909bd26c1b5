/*
 * Binds the footer_radio_button layout, a FrameLayout holding a TextView badge and an
 * AppCompatRadioButton. It resolves both children once so callers read them as fields. inflate
 * creates the tree and passes it to bind, and bind alone can wrap a tree that already exists.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class FooterRadioButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final AppCompatRadioButton button;

  private FooterRadioButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView badge,
      @NonNull AppCompatRadioButton button) {
    this.rootView = rootView;
    this.badge = badge;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.footer_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterRadioButtonBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // badge is checked before button, so when both are missing the error names badge. The
    // FrameLayout cast below throws ClassCastException for any other root type.
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatRadioButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new FooterRadioButtonBinding((FrameLayout) rootView, badge, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
