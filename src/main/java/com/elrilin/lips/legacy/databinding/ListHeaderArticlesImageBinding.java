/*
 * Binds a CardView-rooted header layout with two images and a title. inflate builds it from
 * R.layout.O1 and passes it to bind. bind finds the children in the order firstImage, secondImage,
 * title and stops at the first one that is missing. Each lookup writes its id into id first, so
 * the exception thrown after a break names exactly the view that was absent.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListHeaderArticlesImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView title;

  private ListHeaderArticlesImageBinding(@NonNull CardView rootView,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderArticlesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached below when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.O1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHeaderArticlesImageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping any remaining lookups and the
    // constructor call.
    missingId: {
      id = R.id.D4;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // If only this lookup fails, id equals R.id.T4 at the throw.
      id = R.id.T4;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.Fa;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to CardView runs only after all three children are found, so a missing child is
      // reported before a wrong root type.
      return new ListHeaderArticlesImageBinding((CardView) rootView, firstImage, secondImage,
          title);
    }
    // Builds the exception message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
