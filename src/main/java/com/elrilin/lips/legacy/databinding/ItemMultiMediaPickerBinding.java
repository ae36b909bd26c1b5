/*
 * Holds typed references to a ConstraintLayout root and four child views (an overlay, two
 * ImageViews and a TextView), so callers reach them without repeated lookups. The static bind
 * method is the only way to build an instance. It looks each child up by id under the given root
 * and either returns a fully populated binding or throws when one is absent. Every reference is
 * final and is set once by the private constructor.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemMultiMediaPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind assigns the root itself here, so layout and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  private ItemMultiMediaPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View overlay, @NonNull ImageView thumbnail,
      @NonNull ImageView icon, @NonNull TextView label) {
    this.rootView = rootView;
    this.layout = layout;
    this.overlay = overlay;
    this.thumbnail = thumbnail;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiMediaPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-id error.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.o6;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.t6;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.k7;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.i9;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ItemMultiMediaPickerBinding((ConstraintLayout) rootView, layout, overlay,
          thumbnail, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
