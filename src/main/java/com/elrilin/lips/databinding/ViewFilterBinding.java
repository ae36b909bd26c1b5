/*
 * Binds the filter bar layout from a view the caller has already inflated. bind looks up two
 * condition containers and their two text labels under the root, then passes them, with the root
 * cast to LinearLayout, to the private constructor. A returned binding has every field set;
 * otherwise bind throws NullPointerException naming the first missing ID.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Search and sort each come as a container plus a TextView, in the same order as the lookups in
   * bind.
   */
  @NonNull
  public final LinearLayout layoutSearchCondition;

  @NonNull
  public final LinearLayout layoutSortCondition;

  @NonNull
  public final TextView textViewSearchConditions;

  @NonNull
  public final TextView textViewSortConditions;

  private ViewFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutSearchCondition, @NonNull LinearLayout layoutSortCondition,
      @NonNull TextView textViewSearchConditions, @NonNull TextView textViewSortConditions) {
    this.rootView = rootView;
    this.layoutSearchCondition = layoutSearchCondition;
    this.layoutSortCondition = layoutSortCondition;
    this.textViewSearchConditions = textViewSearchConditions;
    this.textViewSortConditions = textViewSortConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.layoutSearchCondition;
      LinearLayout layoutSearchCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchCondition == null) {
        break missingId;
      }

      id = R.id.layoutSortCondition;
      LinearLayout layoutSortCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutSortCondition == null) {
        break missingId;
      }

      id = R.id.textViewSearchConditions;
      TextView textViewSearchConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchConditions == null) {
        break missingId;
      }

      id = R.id.textViewSortConditions;
      TextView textViewSortConditions = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortConditions == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout. The children can sit at any depth below it,
      // since findChildViewById searches the root's descendants.
      return new ViewFilterBinding((LinearLayout) rootView, layoutSearchCondition,
          layoutSortCondition, textViewSearchConditions, textViewSortConditions);
    }
    // For example, with both layouts present but textViewSearchConditions absent, id holds that ID
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
