/*
 * Binds an article card: a CardView root with a thumbnail, a content ConstraintLayout, a badge, an
 * ImpressionView and two TextViews. bind resolves the six ids in order and constructs the binding
 * only when all are found; otherwise it throws, naming the first missing one.
 * ItemPostListClipfolderBinding also requires the same ImpressionView id. Each class searches only
 * under the root it is given, so the two lookups never interfere.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;

public final class ItemPostListArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImpressionView impression;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private ItemPostListArticleBinding(@NonNull CardView rootView, @NonNull ImageView thumbnail,
      @NonNull ConstraintLayout content, @NonNull ImageView badge,
      @NonNull ImpressionView impression, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.content = content;
    this.badge = badge;
    this.impression = impression;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostListArticleBinding bind(@NonNull View rootView) {
    int id;
    // The generic findChildViewById result is assigned straight to the declared field type. A view
    // of another class under one of these ids fails with ClassCastException instead of the
    // missing-id error.
    missingId: {
      id = R.id.g4;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.C4;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.O4;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.j5;
      ImpressionView impression = ViewBindings.findChildViewById(rootView, id);
      if (impression == null) {
        break missingId;
      }

      id = R.id.fb;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Vb;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Instances exist only through this return, and the private constructor keeps every field
      // non-null and fixed for the binding's life.
      return new ItemPostListArticleBinding((CardView) rootView, thumbnail, content, badge,
          impression, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
