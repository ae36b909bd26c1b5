/*
 * Binds a dialog layout with a Toolbar and a RecyclerView list. inflate builds the tree from
 * R.layout.b0 and hands the root to bind. bind resolves the list and then the toolbar, returning a
 * holder of final references. If a view is absent it throws a NullPointerException whose message
 * names the first missing id.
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

public final class DialogSelectProductRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final Toolbar Toolbar;

  private DialogSelectProductRateBinding(@NonNull LinearLayout rootView,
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
  public static DialogSelectProductRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root gets layout params from parent; it is attached only
    // on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.b0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectProductRateBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early skips the constructor and falls through to the throw, with id still
    // naming the failed lookup.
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

      // Both views were found; rootView is cast to LinearLayout, which fails with
      // ClassCastException for other root types.
      return new DialogSelectProductRateBinding((LinearLayout) rootView, MenuList, Toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
