/*
 * Binds a list item whose layout root is a RecyclerView: inflate creates it, and bind casts the
 * root and keeps the same object as both the root and the public tagsList field, without any child
 * lookup.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class ListItemPickuptagsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView tagsList;

  private ListItemPickuptagsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.tagsList = tagsList;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPickuptagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the RecyclerView root rather than parent;
    // attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.F2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPickuptagsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a RecyclerView.
    RecyclerView tagsList = (RecyclerView) rootView;

    return new ListItemPickuptagsBinding((RecyclerView) rootView, tagsList);
  }
}
