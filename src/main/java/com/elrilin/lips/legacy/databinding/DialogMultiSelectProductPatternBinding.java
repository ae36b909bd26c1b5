/*
 * Binds a LinearLayout-rooted layout with an app bar, a toolbar, a close ImageButton, a search
 * EditText and a RecyclerView. The three-argument inflate is the only inflate method here, so
 * every caller must state a parent and whether to attach. inflate always hands the new tree to
 * bind, which resolves the five children in order. bind throws a NullPointerException naming the
 * first missing id, so a returned instance has every field set.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class DialogMultiSelectProductPatternBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller and has already null-checked each argument.
   */
  private DialogMultiSelectProductPatternBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageButton closeButton,
      @NonNull EditText searchInput, @NonNull RecyclerView productList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.searchInput = searchInput;
    this.productList = productList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultiSelectProductPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root, not the parent. The parent may be null
    // only when attachToParent is false, because addView is called on it otherwise.
    View view = inflater.inflate(R.layout.T, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogMultiSelectProductPatternBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup just made, so a break reports the first view not found.
    missingId: {
      id = R.id.x;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.V2;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.t8;
      // The generic lookup casts to RecyclerView, so a view of another class under this id fails
      // with ClassCastException.
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMultiSelectProductPatternBinding((LinearLayout) rootView, appBar,
          closeButton, searchInput, productList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
