/*
 * Binds one row of an age distribution view from an existing root: two TextViews and a
 * ProgressBar, all found by ID. bind has no inflate counterpart here and keeps the root as a plain
 * View without a cast. It throws at the first missing child, so a returned binding has all three
 * fields set to found views.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewProductAgeDistributionItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * ageText is bound to R.id.age and ratioText to R.id.ratio; only ratioBar shares its field name
   * with its ID.
   */
  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView ratioText;

  @NonNull
  public final ProgressBar ratioBar;

  private ViewProductAgeDistributionItemBinding(@NonNull View rootView, @NonNull TextView ageText,
      @NonNull TextView ratioText, @NonNull ProgressBar ratioBar) {
    this.rootView = rootView;
    this.ageText = ageText;
    this.ratioText = ratioText;
    this.ratioBar = ratioBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductAgeDistributionItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as age, ratio, then ratioBar; id keeps the ID of the view that failed, so if
    // ratio and ratioBar are both absent the message names ratio.
    missingId: {
      id = R.id.age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.ratio;
      TextView ratioText = ViewBindings.findChildViewById(rootView, id);
      if (ratioText == null) {
        break missingId;
      }

      id = R.id.ratioBar;
      ProgressBar ratioBar = ViewBindings.findChildViewById(rootView, id);
      if (ratioBar == null) {
        break missingId;
      }

      return new ViewProductAgeDistributionItemBinding(rootView, ageText, ratioText, ratioBar);
    }
    // Only a missing child gets here; the resource name gives a readable message such as one
    // ending in ":id/ratioBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
