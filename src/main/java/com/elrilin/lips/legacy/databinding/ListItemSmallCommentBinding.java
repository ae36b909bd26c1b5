/*
 * Creates or wraps a linear-layout row with an avatar image and a comment text. inflate builds the
 * row from its layout without attaching it, adds it to parent only when asked, and passes it to
 * bind. bind finds both children by ID and either returns a binding or throws, naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemSmallCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView commentText;

  private ListItemSmallCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarImage, @NonNull TextView commentText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.commentText = commentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the row itself for bind. A non-null parent still gives
    // the row fitting layout params.
    View root = inflater.inflate(R.layout.U2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSmallCommentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its ID below.
    int id;
    missingId: {
      id = R.id.g4;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.qa;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      return new ListItemSmallCommentBinding((LinearLayout) rootView, avatarImage, commentText);
    }
    // If the avatar is missing, id is still R.id.g4 and the comment text is never searched, so the
    // message names only that first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
