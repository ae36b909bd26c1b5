/*
 * Binds a dialog layout consisting of a Toolbar and a RecyclerView list. inflate creates the tree
 * from R.layout.a0 and passes its root to bind. bind looks up the list first, then the toolbar,
 * and throws a NullPointerException naming whichever id is missing first, so a layout missing both
 * reports only the list.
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

public final class DialogSelectProductPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final Toolbar Toolbar;

  private DialogSelectProductPatternBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false applies the parent's layout params without adding the view;
    // the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.a0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductPatternBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block can name the view that was
      // not found.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogSelectProductPatternBinding((LinearLayout) rootView, MenuList, Toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
