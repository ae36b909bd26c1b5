/*
 * Binds a dialog layout with a Toolbar and a RecyclerView list. inflate builds the tree from
 * R.layout.d0 and forwards the root to bind. bind finds the list first and the toolbar second,
 * returning a holder of final references, or throws a NullPointerException naming the first id
 * that has no matching view.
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

public final class DialogSelectUserFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final Toolbar Toolbar;

  private DialogSelectUserFeatureBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectUserFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root joins it only through the
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectUserFeatureBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; breaking out of this block hands that id to the error message.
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

      // Reached after both lookups succeed; the cast requires a LinearLayout root and otherwise
      // throws ClassCastException.
      return new DialogSelectUserFeatureBinding((LinearLayout) rootView, MenuList, Toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
