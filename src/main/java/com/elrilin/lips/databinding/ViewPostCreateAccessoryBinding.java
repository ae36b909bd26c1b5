/*
 * Binds an accessory panel layout from a root view that already exists. There is no inflate here,
 * so the caller must supply a view built from the layout. bind finds a border view, a folding
 * CheckBox, a RecyclerView and a Space, and throws at the first one that is missing. The root is
 * kept as a plain View with no cast, so any root type works as long as the four children exist.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewPostCreateAccessoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View border;

  @NonNull
  public final CheckBox checkBoxFolding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  private ViewPostCreateAccessoryBinding(@NonNull View rootView, @NonNull View border,
      @NonNull CheckBox checkBoxFolding, @NonNull RecyclerView recyclerView,
      @NonNull Space space) {
    this.rootView = rootView;
    this.border = border;
    this.checkBoxFolding = checkBoxFolding;
    this.recyclerView = recyclerView;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCreateAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and id always holds the last ID tried: if both recyclerView
    // and space are absent, the break leaves id at R.id.recyclerView and the message names it.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.checkBoxFolding;
      CheckBox checkBoxFolding = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFolding == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new ViewPostCreateAccessoryBinding(rootView, border, checkBoxFolding, recyclerView,
          space);
    }
    // Reached only through a break, so id is the first ID in the order above whose view was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
