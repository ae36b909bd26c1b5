/*
 * Binds a user list row whose root is a CardView and exposes eleven child views as public final
 * fields: a content layout, two images, a ComposeView, six TextViews and an IconUserRelationView.
 * inflate creates the row from R.layout.Y2 and delegates to bind, which resolves every child by id
 * in a fixed order. The binding is constructed only when all eleven children are present. The
 * fields are set once in the private constructor, so a binding always refers to the views of one
 * inflated row.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.view.userrelation.IconUserRelationView;

public final class ListItemUserBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final IconUserRelationView relationIcon;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked are
   * non-null.
   */
  private ListItemUserBinding(@NonNull CardView rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageFilterView avatarImage, @NonNull ImageView iconImage,
      @NonNull ComposeView composeView, @NonNull TextView nameText, @NonNull TextView subtitleText,
      @NonNull TextView statusText, @NonNull TextView countText, @NonNull TextView labelText,
      @NonNull TextView valueText, @NonNull IconUserRelationView relationIcon) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.composeView = composeView;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.countText = countText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.relationIcon = relationIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent so the CardView gets matching layout params, but false defers
    // attaching. With attachToParent true, parent must therefore be non-null for addView.
    View root = inflater.inflate(R.layout.Y2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order and stop at the first null. With contentLayout and
    // avatarImage present but iconImage absent, id is R.id.m4 when the block exits, and that name
    // goes into the message.
    missingId: {
      id = R.id.g2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.Z3;
      ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.J6;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.Ba;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.Ca;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.Na;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.ub;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.xb;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.sd;
      // The lookup is generic, so its result is cast to IconUserRelationView on assignment. A view
      // of another type under this id throws ClassCastException rather than taking the null
      // branch.
      IconUserRelationView relationIcon = ViewBindings.findChildViewById(rootView, id);
      if (relationIcon == null) {
        break missingId;
      }

      // rootView is cast to CardView only here, after all lookups, which matches the root type
      // that getRoot promises.
      return new ListItemUserBinding((CardView) rootView, contentLayout, avatarImage, iconImage,
          composeView, nameText, subtitleText, statusText, countText, labelText, valueText,
          relationIcon);
    }
    // getResourceName turns the int id into its package:type/entry name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
