/*
 * Binds a CardView-rooted list item with a LinearLayout container, two images, three text views
 * and a ConstraintLayout. inflate creates the view from R.layout.S1 and passes it to bind. bind
 * resolves the seven children one by one in the order the constructor takes them. The instance is
 * built only when all seven are found. At the first missing view, bind breaks out of the labeled
 * block and throws with that view's resource name.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemArticlesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ConstraintLayout contentLayout;

  private ListItemArticlesBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull ImageView firstImage, @NonNull ImageView secondImage, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.container = container;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent affects only the layout params. The addView
    // below runs only for attachToParent, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.S1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemArticlesBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so at the throw id names the first child that was not
    // found. For example, if firstImage under R.id.l4 is missing, the message names it, and the
    // five later lookups are skipped.
    missingId: {
      id = R.id.C;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.l4;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.aa;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.Vb;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.bc;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      // The last required child. Only when this lookup also succeeds is the constructor reached.
      id = R.id.rc;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to CardView here, after all children are present. A root of another type
      // throws ClassCastException.
      return new ListItemArticlesBinding((CardView) rootView, container, firstImage, secondImage,
          firstText, secondText, thirdText, contentLayout);
    }
    // The error message uses the resource name of whichever id the break left in place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
