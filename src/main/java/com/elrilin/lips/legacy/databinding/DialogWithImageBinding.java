/*
 * Wraps an already inflated dialog view that shows an image between a left and a right Button.
 * Only bind is offered, so the caller inflates the layout and hands over its root. bind finds the
 * two buttons and the ImageView by id in that order and throws a NullPointerException naming the
 * first missing one.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogWithImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button Left;

  @NonNull
  public final Button Right;

  @NonNull
  public final ImageView ShareImage;

  private DialogWithImageBinding(@NonNull LinearLayout rootView, @NonNull Button Left,
      @NonNull Button Right, @NonNull ImageView ShareImage) {
    this.rootView = rootView;
    this.Left = Left;
    this.Right = Right;
    this.ShareImage = ShareImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithImageBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress so a failure can be reported by resource name
    // after the block.
    int id;
    missingId: {
      id = R.id.q0;
      Button Left = ViewBindings.findChildViewById(rootView, id);
      if (Left == null) {
        break missingId;
      }

      id = R.id.u0;
      Button Right = ViewBindings.findChildViewById(rootView, id);
      if (Right == null) {
        break missingId;
      }

      id = R.id.g4;
      ImageView ShareImage = ViewBindings.findChildViewById(rootView, id);
      if (ShareImage == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new DialogWithImageBinding((LinearLayout) rootView, Left, Right, ShareImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
