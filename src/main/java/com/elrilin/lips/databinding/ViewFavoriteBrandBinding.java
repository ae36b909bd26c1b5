/*
 * Binds the favorite brand layout, whose root is a ViewAnimator holding a favorite and an
 * unfavorite button. inflate loads the layout and optionally attaches it, and bind finds both
 * buttons by ID or throws NullPointerException naming the first one missing. The root is exposed
 * twice, as getRoot and as brandAnimator.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

public final class ViewFavoriteBrandBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final Button buttonFavoriteBrand;

  @NonNull
  public final Button buttonUnFavoriteBrand;

  /**
   * Same object as rootView, since bind casts the root for both.
   */
  @NonNull
  public final ViewAnimator brandAnimator;

  private ViewFavoriteBrandBinding(@NonNull ViewAnimator rootView,
      @NonNull Button buttonFavoriteBrand, @NonNull Button buttonUnFavoriteBrand,
      @NonNull ViewAnimator brandAnimator) {
    this.rootView = rootView;
    this.buttonFavoriteBrand = buttonFavoriteBrand;
    this.buttonUnFavoriteBrand = buttonUnFavoriteBrand;
    this.brandAnimator = brandAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. With attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.view_favorite_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavoriteBrandBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.buttonFavoriteBrand;
      Button buttonFavoriteBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteBrand == null) {
        break missingId;
      }

      id = R.id.buttonUnFavoriteBrand;
      Button buttonUnFavoriteBrand = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnFavoriteBrand == null) {
        break missingId;
      }

      // No lookup here: the animator is the root itself. A root that is not a ViewAnimator fails
      // with ClassCastException instead of the missing-ID error.
      ViewAnimator brandAnimator = (ViewAnimator) rootView;

      return new ViewFavoriteBrandBinding((ViewAnimator) rootView, buttonFavoriteBrand,
          buttonUnFavoriteBrand, brandAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the button ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
