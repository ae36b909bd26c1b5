/*
 * Binds a dialog layout holding a RecyclerView list, a ViewAnimator and an included network error
 * layout. inflate creates the tree from R.layout.X and forwards the root to bind. bind checks the
 * three ids in order and either returns a holder of final references to the found views or throws
 * a NullPointerException naming the first absent one.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogSelectPostTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed binding over the included error layout, built inside bind from the view found under
   * R.id.h3.
   */
  @NonNull
  public final LayoutNetworkErrorBinding LayoutError;

  @NonNull
  public final RecyclerView MenuList;

  @NonNull
  public final ViewAnimator ViewAnimator;

  private DialogSelectPostTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutNetworkErrorBinding LayoutError, @NonNull RecyclerView MenuList,
      @NonNull ViewAnimator ViewAnimator) {
    this.rootView = rootView;
    this.LayoutError = LayoutError;
    this.MenuList = MenuList;
    this.ViewAnimator = ViewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPostTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added when attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPostTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.h3;
      View LayoutError = ViewBindings.findChildViewById(rootView, id);
      if (LayoutError == null) {
        break missingId;
      }
      // Built before the list and animator lookups, so a failure inside the nested bind surfaces
      // first.
      LayoutNetworkErrorBinding binding_ = LayoutNetworkErrorBinding.bind(LayoutError);

      id = R.id.t8;
      RecyclerView MenuList = ViewBindings.findChildViewById(rootView, id);
      if (MenuList == null) {
        break missingId;
      }

      id = R.id.dd;
      ViewAnimator ViewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (ViewAnimator == null) {
        break missingId;
      }

      return new DialogSelectPostTemplateBinding((LinearLayout) rootView, binding_, MenuList,
          ViewAnimator);
    }
    // id still holds the value set just before the failed lookup, which is how the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
