/*
 * Binds a row whose root LinearLayout also serves as its content layout and holds two ImageViews.
 * inflate builds it from R.layout.Z2. bind casts the root, finds both images by id and throws with
 * the name of the first one absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemUserIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView firstIconImage;

  @NonNull
  public final ImageView secondIconImage;

  private ListItemUserIconBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView firstIconImage,
      @NonNull ImageView secondIconImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIconImage = firstIconImage;
    this.secondIconImage = secondIconImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.Z2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserIconBinding bind(@NonNull View rootView) {
    // contentLayout is the root itself, not a child, so rootView and contentLayout in the binding
    // are the same object. This cast runs before any lookup, so a root of another type throws
    // ClassCastException first.
    LinearLayout contentLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // If R.id.A4 resolves but R.id.F4 does not, id is R.id.F4 at the break and the message names
    // it.
    missingId: {
      id = R.id.A4;
      ImageView firstIconImage = ViewBindings.findChildViewById(rootView, id);
      if (firstIconImage == null) {
        break missingId;
      }

      id = R.id.F4;
      ImageView secondIconImage = ViewBindings.findChildViewById(rootView, id);
      if (secondIconImage == null) {
        break missingId;
      }

      return new ListItemUserIconBinding((LinearLayout) rootView, contentLayout, firstIconImage,
          secondIconImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
