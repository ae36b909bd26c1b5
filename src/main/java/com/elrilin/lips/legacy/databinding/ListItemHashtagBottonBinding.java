/*
 * Binds a ConstraintLayout row to one Button, looked up by R.id.A0, and can inflate the row
 * itself. A failed lookup throws a NullPointerException naming the missing resource. inflate
 * returns the new row's binding whether or not the row was added to parent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemHashtagBottonBinding implements ViewBinding {
  @NonNull
  public final Button hashtagButton;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemHashtagBottonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button hashtagButton) {
    this.rootView = rootView;
    this.hashtagButton = hashtagButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHashtagBottonBinding bind(@NonNull View rootView) {
    // Assigned before the lookup so the code after the labeled block can name the failing ID.
    int id;
    missingId: {
      id = R.id.A0;
      Button hashtagButton = ViewBindings.findChildViewById(rootView, id);
      if (hashtagButton == null) {
        break missingId;
      }

      return new ListItemHashtagBottonBinding((ConstraintLayout) rootView, hashtagButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemHashtagBottonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the row itself, which bind needs. The parent
    // argument still supplies the row's layout params.
    View root = inflater.inflate(R.layout.l2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
