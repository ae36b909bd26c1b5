/*
 * Wraps a LinearLayout root that holds a divider, a header TextView and a RecyclerView of
 * comments, all found once by id in bind. ItemPostDetailBinding reaches this layout through its
 * comments field by calling bind on the included view, so a missing child here also surfaces
 * through that call.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemPostCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView commentList;

  private ItemPostCommentsBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView header, @NonNull RecyclerView commentList) {
    this.rootView = rootView;
    this.divider = divider;
    this.header = header;
    this.commentList = commentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostCommentsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing for null. Breaking out of this labeled block
    // leaves the failing id there, so the error names the first absent view in this order.
    missingId: {
      id = R.id.O;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.q7;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.u8;
      RecyclerView commentList = ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      return new ItemPostCommentsBinding((LinearLayout) rootView, divider, header, commentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
