/*
 * Binds a user row whose ConstraintLayout root is also exposed as contentLayout. The row holds
 * four ImageViews, a name TextView, a brand ImageView, a description TextView and a
 * TextUserRelationView. inflate creates the view from R.layout.b3 and hands it to bind, which
 * resolves the eight children by id in a fixed order. A binding is built only when all eight
 * exist; otherwise bind throws with the name of the first missing id.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.userrelation.TextUserRelationView;

public final class ListItemUserWithImagesBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView brandImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextUserRelationView relationView;

  /**
   * Private, so bind is the only path to an instance, and every field is non-null and tied to one
   * inflated view tree.
   */
  private ListItemUserWithImagesBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull TextView nameText, @NonNull ImageView brandImage,
      @NonNull TextView descriptionText, @NonNull TextUserRelationView relationView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.nameText = nameText;
    this.brandImage = brandImage;
    this.descriptionText = descriptionText;
    this.relationView = relationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserWithImagesBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the root. Attaching is left to the check
    // below, so the view is added at most once.
    View root = inflater.inflate(R.layout.b3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserWithImagesBrandBinding bind(@NonNull View rootView) {
    // The root itself serves as contentLayout, so both fields hold the same ConstraintLayout. This
    // cast runs before the lookups, so a root of another type throws ClassCastException, not the
    // missing-view error.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with the four images and the name text found but R.id.Nc absent, id is R.id.Nc
    // at the break and the exception message carries its resource name.
    missingId: {
      id = R.id.h4;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.i4;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.j4;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.k4;
      ImageView fourthImage = ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.Lc;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Nc;
      ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
      if (brandImage == null) {
        break missingId;
      }

      id = R.id.Rc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.Sc;
      // The generic lookup result is cast to TextUserRelationView on assignment, so a view of
      // another type under this id throws ClassCastException.
      TextUserRelationView relationView = ViewBindings.findChildViewById(rootView, id);
      if (relationView == null) {
        break missingId;
      }

      return new ListItemUserWithImagesBrandBinding((ConstraintLayout) rootView, contentLayout,
          firstImage, secondImage, thirdImage, fourthImage, nameText, brandImage, descriptionText,
          relationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
