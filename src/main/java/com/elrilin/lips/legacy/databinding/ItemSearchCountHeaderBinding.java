/*
 * Wraps an inflated LinearLayout header with a SwitchCompat, an ImageView and two TextViews found
 * by id under it. bind resolves R.id.J1, R.id.K1, R.id.N1 and R.id.Z8 in turn and returns a
 * binding only when all four exist. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemSearchCountHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ItemSearchCountHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchCompat, @NonNull TextView firstText, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.switchCompat = switchCompat;
    this.firstText = firstText;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCountHeaderBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.J1;
      // The result is assigned as SwitchCompat. A view with this id of another type throws
      // ClassCastException here rather than breaking out.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.K1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.N1;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.Z8;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a mismatched root type surfaces only
      // when all four children are present.
      return new ItemSearchCountHeaderBinding((LinearLayout) rootView, switchCompat, firstText,
          image, text);
    }
    // For example, with R.id.N1 absent and the rest present, id is R.id.N1 and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
