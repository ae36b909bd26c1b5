/*
 * Binds a row made of a LinearLayout root holding one ImageView and one TextView. inflate creates
 * the view from R.layout.a3 and passes it to bind. bind requires both children and returns a
 * binding whose fields never change.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemUserRankingPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView periodText;

  private ListItemUserRankingPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView periodText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.periodText = periodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserRankingPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but false keeps the inflater from attaching, so only the
    // explicit addView attaches the root, and only once.
    View root = inflater.inflate(R.layout.a3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserRankingPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The icon is checked before the text, so when both are missing the message names R.id.r4.
    missingId: {
      id = R.id.r4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.Vb;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      // The LinearLayout cast follows the lookups, so a root of another type fails with
      // ClassCastException only once both children exist.
      return new ListItemUserRankingPeriodBinding((LinearLayout) rootView, iconImage, periodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
