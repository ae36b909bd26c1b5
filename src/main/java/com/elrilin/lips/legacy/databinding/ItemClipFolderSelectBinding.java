/*
 * Binds a LinearLayout item to its check icon and its label, so callers can update them directly.
 * bind looks up the icon id and then the label id, and throws NullPointerException naming the
 * first one not found. Otherwise it wraps both views together with the root cast to LinearLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemClipFolderSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final TextView labelText;

  private ItemClipFolderSelectBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkIcon, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipFolderSelectBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when only the label is absent the message after
    // the break names R.id.U9.
    int id;
    missingId: {
      id = R.id.s4;
      AppCompatImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.U9;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ItemClipFolderSelectBinding((LinearLayout) rootView, checkIcon, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
