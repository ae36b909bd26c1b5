/*
 * Binds a ConstraintLayout row to a SwitchCompat and a TextView label found by ID. bind looks up
 * R.id.L6, then R.id.M6, and throws naming the first one missing. There is no inflate method, so
 * callers bind a view they have already inflated.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemMuteAgeBinding implements ViewBinding {
  @NonNull
  public final SwitchCompat muteSwitch;

  @NonNull
  public final TextView label;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemMuteAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat muteSwitch, @NonNull TextView label) {
    this.rootView = rootView;
    this.muteSwitch = muteSwitch;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuteAgeBinding bind(@NonNull View rootView) {
    // On failure this still holds the ID whose lookup returned null. For example, a row lacking
    // only R.id.M6 reports M6, even though the switch was found.
    int id;
    missingId: {
      id = R.id.L6;
      SwitchCompat muteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (muteSwitch == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListItemMuteAgeBinding((ConstraintLayout) rootView, muteSwitch, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
