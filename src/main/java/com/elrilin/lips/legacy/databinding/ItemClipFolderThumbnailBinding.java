/*
 * Binds a ConstraintLayout-rooted thumbnail item to two FrameLayouts and an ImageView. bind
 * resolves R.id.s9, R.id.t9 and R.id.mc in that order, and breaks out at the first null to throw
 * NullPointerException with that id's resource name. Only when all three exist does it build the
 * binding around the root cast to ConstraintLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemClipFolderThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ImageView thumbnailImage;

  /**
   * The two FrameLayout parameters share a type, so passing them in swapped order would compile
   * and silently exchange imageFrame and overlayFrame.
   */
  private ItemClipFolderThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout imageFrame, @NonNull FrameLayout overlayFrame,
      @NonNull ImageView thumbnailImage) {
    this.rootView = rootView;
    this.imageFrame = imageFrame;
    this.overlayFrame = overlayFrame;
    this.thumbnailImage = thumbnailImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipFolderThumbnailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.s9;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.t9;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      id = R.id.mc;
      ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong type raises ClassCastException only after all
      // three lookups have succeeded.
      return new ItemClipFolderThumbnailBinding((ConstraintLayout) rootView, imageFrame,
          overlayFrame, thumbnailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
