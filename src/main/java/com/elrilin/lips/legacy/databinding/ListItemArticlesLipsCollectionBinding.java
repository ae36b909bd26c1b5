/*
 * Binds a CardView-rooted list item that holds one image under R.id.g4. inflate builds the view
 * from R.layout.T1 and calls bind. bind returns the binding if the image is found, and otherwise
 * throws with the resource name of R.id.g4.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemArticlesLipsCollectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  private ListItemArticlesLipsCollectionBinding(@NonNull CardView rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlesLipsCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and the view starts unattached. It is added only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.T1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlesLipsCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single lookup. A null result breaks out before the root is cast.
      id = R.id.g4;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Reached only after the image is found. A root that is not a CardView fails here with
      // ClassCastException.
      return new ListItemArticlesLipsCollectionBinding((CardView) rootView, image);
    }
    // Since bind has one lookup, id is R.id.g4 whenever this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
