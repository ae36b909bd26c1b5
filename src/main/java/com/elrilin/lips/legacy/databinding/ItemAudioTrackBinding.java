/*
 * Binds an already inflated audio-track item: bind looks up a card, duration, subtitle and title
 * texts, an icon and a ViewAnimator by id, stopping at the first one not found, and then wraps
 * them together with the root, cast to ConstraintLayout. A missing id surfaces as a
 * NullPointerException whose message carries that id's resource name.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ItemAudioTrackBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CardView cardView;

  public final TextView durationText;

  /**
   * A ViewAnimator found as a child under R.id.animator; unlike the users screen, the root here is
   * a ConstraintLayout, not this animator.
   */
  public final ViewAnimator animator;

  public final TextView subtitleText;

  public final ImageView trackIcon;

  public final TextView titleText;

  private ItemAudioTrackBinding(ConstraintLayout rootView, CardView cardView,
      TextView durationText, ViewAnimator animator, TextView subtitleText,
      ImageView trackIcon, TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.durationText = durationText;
    this.animator = animator;
    this.subtitleText = subtitleText;
    this.trackIcon = trackIcon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAudioTrackBinding bind(View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      // Searches start with card_view; if the card is absent, nothing else is looked up and the
      // error names card_view even when other views are also missing.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duration_text;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.animator;
      ViewAnimator animator = ViewBindings.findChildViewById(rootView, id);
      if (animator == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.track_icon;
      ImageView trackIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackIcon == null) {
        break missingId;
      }

      // titleText is searched last, so the message can name it only after the other five were
      // found.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemAudioTrackBinding((ConstraintLayout) rootView, cardView, durationText,
          animator, subtitleText, trackIcon, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
