/*
 * Binds the clip-folder card: a CardView root holding a Lottie animation, a content
 * ConstraintLayout, an ImageCombinationView, an ImageView, an ImpressionView, two FrameLayouts,
 * two LinearLayouts and three TextViews. bind looks up the twelve ids one after another, stops at
 * the first that is absent, and builds the binding only if every one resolves. Several ids are
 * shared with sibling bindings: the ImpressionView id with the article card, the
 * ImageCombinationView id with the product-with-posts card, and the subtitle id with the price
 * field of both product cards. Each lookup is scoped to the passed root, so a shared id refers to
 * whatever this layout puts under it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;
import com.elrilin.lips.presentation.view.view.ImageCombinationView;

public final class ItemPostListClipfolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * LottieAnimationView comes from the Lottie library; this class only holds the reference and
   * starts no animation.
   */
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageCombinationView imageCombination;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImpressionView impression;

  @NonNull
  public final FrameLayout overlay;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout footer;

  private ItemPostListClipfolderBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animation, @NonNull ConstraintLayout content,
      @NonNull ImageCombinationView imageCombination, @NonNull FrameLayout frame,
      @NonNull ImageView image, @NonNull ImpressionView impression, @NonNull FrameLayout overlay,
      @NonNull LinearLayout infoContainer, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull TextView caption, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.animation = animation;
    this.content = content;
    this.imageCombination = imageCombination;
    this.frame = frame;
    this.image = image;
    this.impression = impression;
    this.overlay = overlay;
    this.infoContainer = infoContainer;
    this.title = title;
    this.subtitle = subtitle;
    this.caption = caption;
    this.footer = footer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListClipfolderBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so after a break it identifies exactly
    // the view that was not found. If no view exists under the first id, the message names that id
    // and nothing later is searched.
    missingId: {
      id = R.id.u;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.a2;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.c5;
      ImageCombinationView imageCombination = ViewBindings.findChildViewById(rootView, id);
      if (imageCombination == null) {
        break missingId;
      }

      id = R.id.e4;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.m4;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.j5;
      ImpressionView impression = ViewBindings.findChildViewById(rootView, id);
      if (impression == null) {
        break missingId;
      }

      id = R.id.J5;
      FrameLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.h6;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.Ma;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Xa;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.ac;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.Qc;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Argument order mirrors the constructor, which has several same-typed neighbours (two
      // FrameLayouts, two LinearLayouts, three TextViews). Reordering either side therefore
      // compiles but silently misassigns fields.
      return new ItemPostListClipfolderBinding((CardView) rootView, animation, content,
          imageCombination, frame, image, impression, overlay, infoContainer, title, subtitle,
          caption, footer);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    // NullPointerException is unchecked, so callers are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
