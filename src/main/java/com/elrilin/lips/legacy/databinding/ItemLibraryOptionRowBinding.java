/*
 * Binds a ConstraintLayout option row to an icon and a label, with contentLayout referring to the
 * root itself. bind casts the root, looks up R.id.W3 and then R.id.qc, and throws
 * NullPointerException naming the first id that is missing. With both found, it returns the
 * binding.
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

public final class ItemLibraryOptionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView optionLabel;

  private ItemLibraryOptionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView optionIcon,
      @NonNull TextView optionLabel) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.optionIcon = optionIcon;
    this.optionLabel = optionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryOptionRowBinding bind(@NonNull View rootView) {
    // contentLayout is the same object as the root, so this cast also checks the root's type.
    // Anything other than a ConstraintLayout throws ClassCastException before the icon lookup.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;
    int id = R.id.W3;
    ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
    if (optionIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // Runs only once the icon was found, so a missing label reports R.id.qc, never R.id.W3.
      id = R.id.qc;
      TextView optionLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionLabel == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
        // The root is cast a second time for the rootView argument; it is the same object already
        // held in contentLayout.
        return new ItemLibraryOptionRowBinding((ConstraintLayout) rootView, contentLayout, optionIcon, optionLabel);
      }
    }
  }
}
