/*
 * Binds a ConstraintLayout list item to ten child views, each kept in a public final field for
 * callers to fill: two buttons, a DynamicHeightImageView, a LinearLayout and six text views. bind
 * looks them up one by one in a fixed order, reusing a single id variable. It stops at the first
 * view that is absent and throws with that ID's resource name. The root is cast and the binding
 * built only after all ten are found. inflate creates the layout against parent without attaching,
 * adds it if asked, and binds it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.DynamicHeightImageView;

public final class ListItemHashtagCampaignDetailBinding implements ViewBinding {
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final DynamicHeightImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView footerText;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemHashtagCampaignDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button firstButton, @NonNull Button secondButton,
      @NonNull DynamicHeightImageView image, @NonNull LinearLayout container,
      @NonNull TextView headerText, @NonNull TextView subtitleText, @NonNull TextView priceText,
      @NonNull TextView dateText, @NonNull TextView countText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.image = image;
    this.container = container;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.countText = countText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHashtagCampaignDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. Each step assigns it before calling findChildViewById, so
    // after any break it holds the ID that returned null.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are missing. With
      // both R.id.O0 and R.id.kb absent, the message names O0, because the block exits there
      // first.
      id = R.id.B0;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.O0;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.P2;
      DynamicHeightImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.O5;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.V9;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.W9;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.ya;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.za;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.gb;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.kb;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast happens last, so a root of the wrong type is detected only after every child
      // lookup has succeeded. It then surfaces as a ClassCastException rather than the
      // missing-view message.
      return new ListItemHashtagCampaignDetailBinding((ConstraintLayout) rootView, firstButton,
          secondButton, image, container, headerText, subtitleText, priceText, dateText, countText,
          footerText);
    }
    // getResourceName maps the numeric ID back to its name. The same NullPointerException type is
    // thrown for every absent child, and only the ID name in the message differs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemHashtagCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.m2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
