/*
 * Takes a root view inflated elsewhere and binds it to four required children: a RecyclerView, a
 * CheckBox and two TextViews. No inflate method exists here. bind checks the ids in order and
 * throws a NullPointerException naming the first one missing. If all are found, the root is cast
 * to LinearLayout and stored with them.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentOnboardingButtonsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final CheckBox checkBox;

  public final TextView primaryButton;

  public final TextView secondaryButton;

  private FragmentOnboardingButtonsBinding(LinearLayout rootView, RecyclerView recyclerView,
      CheckBox checkBox, TextView primaryButton, TextView secondaryButton) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.checkBox = checkBox;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingButtonsBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // R.id.w1, R.id.x9 and R.id.qc are shared with other onboarding bindings. Each lookup
      // searches only beneath this rootView, so the layouts cannot clash.
      id = R.id.G0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.w1;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.x9;
      TextView primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a missing child is reported before a
      // wrong root type.
      return new FragmentOnboardingButtonsBinding((LinearLayout) rootView, recyclerView, checkBox,
          primaryButton, secondaryButton);
    }
    // getResourceName yields the package:type/entry name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
