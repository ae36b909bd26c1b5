/*
 * Gives typed access to a best-cosmetics category card whose root is a CardView. inflate takes a
 * non-null parent for layout params, inflates unattached and adds the card only when asked. bind
 * then looks up image, title and impressionView in that order and throws on the first one absent,
 * so a layout missing both image and title reports only image.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;

/**
 * Binding for a best-cosmetics category card of layout list_item_bestcosme_category: its image,
 * its name and the impression view over it.
 */
public final class ListItemBestcosmeCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * ImpressionView is an app class, found by id like the platform views and cast to that type on
   * assignment.
   */
  @NonNull
  public final ImpressionView impressionView;

  private ListItemBestcosmeCategoryBinding(@NonNull CardView rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull ImpressionView impressionView) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.impressionView = impressionView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBestcosmeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root stays the layout's own root for bind; added only on
    // request.
    View root = inflater.inflate(R.layout.list_item_bestcosme_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBestcosmeCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.impressionView;
      ImpressionView impressionView = ViewBindings.findChildViewById(rootView, id);
      if (impressionView == null) {
        break missingId;
      }

      // A layout whose root is not a CardView fails here with ClassCastException, after every
      // child was found.
      return new ListItemBestcosmeCategoryBinding((CardView) rootView, image, title, impressionView);
    }
    // getResourceName gives the full package:type/entry name of the id, for example a name ending
    // in id/title when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
