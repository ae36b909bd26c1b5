/*
 * Binds the R.layout.v0 bottom-sheet layout, a LinearLayout root holding one required
 * RecyclerView. bind checks that single id; a missing list throws a NullPointerException naming
 * R.id.V7. Otherwise both the root and sheetContainer refer to the same LinearLayout object.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentMoviePostProductBottomSheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is not looked up by id.
   */
  public final LinearLayout sheetContainer;

  public final RecyclerView recyclerView;

  private FragmentMoviePostProductBottomSheetBinding(LinearLayout rootView,
      LinearLayout sheetContainer, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.sheetContainer = sheetContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMoviePostProductBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.v0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMoviePostProductBottomSheetBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when the list is present.
      LinearLayout sheetContainer = (LinearLayout) rootView;

      id = R.id.V7;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the public
      // sheetContainer.
      return new FragmentMoviePostProductBottomSheetBinding((LinearLayout) rootView,
          sheetContainer, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
