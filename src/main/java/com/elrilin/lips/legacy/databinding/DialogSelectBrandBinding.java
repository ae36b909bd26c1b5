/*
 * Holds typed references to the views of a dialog layout: left and right image buttons, a search
 * EditText, two frames, a content LinearLayout and a layer View. inflate builds the view tree from
 * R.layout.V and hands its root to bind. bind looks up each required view by id and stops at the
 * first absent one. The resulting object only stores those references, and getRoot returns the top
 * LinearLayout. Callers that already have the inflated root can call bind directly.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogSelectBrandBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonLeft;

  @NonNull
  public final ImageButton buttonRight;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final EditText textSearch;

  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View unAvailableLayer;

  private DialogSelectBrandBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonLeft, @NonNull ImageButton buttonRight,
      @NonNull FrameLayout frame, @NonNull EditText textSearch, @NonNull FrameLayout innerFrame,
      @NonNull LinearLayout contentLayout, @NonNull View unAvailableLayer) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.frame = frame;
    this.textSearch = textSearch;
    this.innerFrame = innerFrame;
    this.contentLayout = contentLayout;
    this.unAvailableLayer = unAvailableLayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params for
    // the root without adding it yet. When attachToParent is true the root is added by hand below,
    // so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBrandBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the block is left early the
    // message below names exactly the view that was missing.
    int id;
    // Each lookup runs in the listed order, and the first null result breaks out of the block; no
    // later view is checked once an earlier one is missing.
    missingId: {
      id = R.id.r0;
      ImageButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.v0;
      ImageButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.X1;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.V2;
      EditText textSearch = ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      id = R.id.F8;
      FrameLayout innerFrame = ViewBindings.findChildViewById(rootView, id);
      if (innerFrame == null) {
        break missingId;
      }

      id = R.id.c9;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.gd;
      View unAvailableLayer = ViewBindings.findChildViewById(rootView, id);
      if (unAvailableLayer == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogSelectBrandBinding((LinearLayout) rootView, buttonLeft, buttonRight, frame,
          textSearch, innerFrame, contentLayout, unAvailableLayer);
    }
    // For example, if the EditText lookup fails, id is R.id.V2 and the exception message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
