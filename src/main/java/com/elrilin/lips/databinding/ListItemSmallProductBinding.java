/*
 * Gives typed access to the nine views of a small product row whose root is a ConstraintLayout.
 * bind is the only way to get an instance. It looks each view up by id in field order, stops at
 * the first one not found, and throws with that id's resource name; otherwise it passes all nine
 * views to the private constructor. The result holds only final references, so a list row can keep
 * it and read views without searching the tree again.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.SquareImageView;

/**
 * Binding for a small product row of layout list_item_small_product: thumbnail, name, pattern,
 * rating, channel, point ratio, clip mark and add-to-cart button.
 */
public final class ListItemSmallProductBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView squareImageView;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewPatternName;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView textChannelType;

  @NonNull
  public final TextView textPointRatio;

  @NonNull
  public final FrameLayout containerClip;

  @NonNull
  public final CheckBox checkBoxClip;

  @NonNull
  public final Button buttonAddCart;

  /**
   * Private, so every instance comes from bind with all nine views found.
   */
  private ListItemSmallProductBinding(@NonNull ConstraintLayout rootView, @NonNull SquareImageView squareImageView, @NonNull TextView textViewProductName, @NonNull TextView textViewPatternName, @NonNull ComposeView composeView, @NonNull TextView textChannelType, @NonNull TextView textPointRatio, @NonNull FrameLayout containerClip, @NonNull CheckBox checkBoxClip, @NonNull Button buttonAddCart) {
    this.rootView = rootView;
    this.squareImageView = squareImageView;
    this.textViewProductName = textViewProductName;
    this.textViewPatternName = textViewPatternName;
    this.composeView = composeView;
    this.textChannelType = textChannelType;
    this.textPointRatio = textPointRatio;
    this.containerClip = containerClip;
    this.checkBoxClip = checkBoxClip;
    this.buttonAddCart = buttonAddCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSmallProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for the message. squareImageView is checked first, so if both it
      // and buttonAddCart are absent, the error names squareImageView.
      id = R.id.squareImageView;
      // The result is cast to SquareImageView on assignment, so a view of another type under this
      // id throws ClassCastException instead of breaking out.
      SquareImageView squareImageView = ViewBindings.findChildViewById(rootView, id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewPatternName;
      TextView textViewPatternName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPatternName == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.textChannelType;
      TextView textChannelType = ViewBindings.findChildViewById(rootView, id);
      if (textChannelType == null) {
        break missingId;
      }

      id = R.id.textPointRatio;
      TextView textPointRatio = ViewBindings.findChildViewById(rootView, id);
      if (textPointRatio == null) {
        break missingId;
      }

      id = R.id.containerClip;
      FrameLayout containerClip = ViewBindings.findChildViewById(rootView, id);
      if (containerClip == null) {
        break missingId;
      }

      id = R.id.checkBoxClip;
      CheckBox checkBoxClip = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxClip == null) {
        break missingId;
      }

      id = R.id.buttonAddCart;
      Button buttonAddCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddCart == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root itself is cast to ConstraintLayout
      // here.
      return new ListItemSmallProductBinding((ConstraintLayout) rootView, squareImageView, textViewProductName, textViewPatternName, composeView, textChannelType, textPointRatio, containerClip, checkBoxClip, buttonAddCart);
    }
    // Turns the numeric id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
