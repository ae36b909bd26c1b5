/*
 * Binds a dialog layout made of a toolbar, a RecyclerView list, a ViewAnimator and an included
 * network error layout, which is wrapped in its own LayoutNetworkErrorBinding. inflate builds the
 * tree from R.layout.W and passes the root to bind. bind resolves each view by id in a fixed order
 * and stops at the first missing one with a NullPointerException that names it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included error layout rather than a raw View; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutNetworkErrorBinding LayoutError;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final Toolbar Toolbar;

  @NonNull
  public final ViewAnimator ViewAnimator;

  private DialogSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetworkErrorBinding LayoutError, @NonNull RecyclerView MenuList,
      @NonNull Toolbar Toolbar, @NonNull ViewAnimator ViewAnimator) {
    this.rootView = rootView;
    this.LayoutError = LayoutError;
    this.MenuList = MenuList;
    this.Toolbar = Toolbar;
    this.ViewAnimator = ViewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added manually below; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h3;
      View LayoutError = ViewBindings.findChildViewById(rootView, id);
      if (LayoutError == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so any exception it throws
      // propagates out of this method ahead of the checks on MenuList, Toolbar and ViewAnimator.
      LayoutNetworkErrorBinding binding_ = LayoutNetworkErrorBinding.bind(LayoutError);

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

      id = R.id.dd;
      ViewAnimator ViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (ViewAnimator == null) {
        break missingId;
      }

      // Receives the nested binding, not the found View; the cast requires the root to be a
      // LinearLayout.
      return new DialogSelectCategoryBinding((LinearLayout) rootView, binding_, MenuList, Toolbar,
          ViewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
