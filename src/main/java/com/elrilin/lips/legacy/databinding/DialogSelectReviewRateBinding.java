/*
 * Binds a dialog layout with a Toolbar and a RecyclerView list. inflate creates the tree from
 * R.layout.c0 and passes its root to bind. bind checks the list id and then the toolbar id,
 * returns an object holding both plus the root, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogSelectReviewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final Toolbar Toolbar;

  private DialogSelectReviewRateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView MenuList, @NonNull Toolbar Toolbar) {
    this.rootView = rootView;
    this.MenuList = MenuList;
    this.Toolbar = Toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectReviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that adding the view stays under attachToParent's control; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.c0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectReviewRateBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order inside this labeled block; the first null breaks out, so a missing
    // list is reported even if the toolbar is also absent.
    missingId: {
      id = R.id.t8;
      RecyclerView MenuList = ViewBindings.findChildViewById(rootView, id);
      if (MenuList == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (Toolbar == null) {
        break missingId;
      }

      // Only reached on full success; a root that is not a LinearLayout fails this cast with
      // ClassCastException.
      return new DialogSelectReviewRateBinding((LinearLayout) rootView, MenuList, Toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
