/*
 * Gives typed access to the views of a LinearLayout-rooted layout: an app bar, a compose view, an
 * image button, two frames, an edit text, a toolbar and a divider. inflate builds the tree from
 * R.layout.J and calls bind. bind resolves the eight children in declaration order and builds the
 * holder only if all of them exist; the first absent one is named in a NullPointerException. The
 * root is cast to LinearLayout only after all lookups pass.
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
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.elrilin.lips.legacy.R;

public final class ActivitySelectProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View divider;

  private ActivitySelectProductBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ComposeView composeView,
      @NonNull ImageButton imageButton, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull EditText editText, @NonNull Toolbar toolbar,
      @NonNull View divider) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.composeView = composeView;
    this.imageButton = imageButton;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.editText = editText;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped and the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new root rather than the parent, which
    // is the view bind must search.
    View root = inflater.inflate(R.layout.J, parent, false);
    if (attachToParent) {
      // attachToParent set with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.x;
      // R.id.x is also the app bar ID in the search binding. Resource IDs belong to names, not
      // layouts, so each binding finds its own view under its own root.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.s0;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.v0;
      // A view with this ID that is not an ImageButton throws ClassCastException at this
      // assignment.
      ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.X1;
      // firstFrame and secondFrame share a type, so only the IDs R.id.X1 and R.id.h2 keep them
      // apart; swapped IDs would bind without error.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.h2;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.V2;
      // An EditText subclass with this ID passes; any other class throws ClassCastException here.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.gd;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. A root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivitySelectProductBinding((LinearLayout) rootView, appBarLayout, composeView,
          imageButton, firstFrame, secondFrame, editText, toolbar, divider);
    }
    // id is the ID of the lookup that broke out. For example, if R.id.V2 is missing, the message
    // names it and R.id.tc and R.id.gd are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
