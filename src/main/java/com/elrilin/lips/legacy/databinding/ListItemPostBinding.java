/*
 * Binds a list item whose layout root is a PostCellView: inflate builds it from the layout
 * resource, and bind casts the root once, storing it both as the root and as postCell.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.posts.PostCellView;

public final class ListItemPostBinding implements ViewBinding {
  @NonNull
  private final PostCellView rootView;

  @NonNull
  public final PostCellView postCell;

  private ListItemPostBinding(@NonNull PostCellView rootView, @NonNull PostCellView postCell) {
    this.rootView = rootView;
    this.postCell = postCell;
  }

  @NonNull
  @Override
  public PostCellView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the PostCellView root, not parent, so the cast in bind
    // can succeed; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.G2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPostBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No children are searched; a root of another type fails this cast.
    PostCellView postCell = (PostCellView) rootView;

    return new ListItemPostBinding((PostCellView) rootView, postCell);
  }
}
