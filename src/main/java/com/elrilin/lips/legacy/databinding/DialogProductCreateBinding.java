/*
 * Binds a LinearLayout-rooted form layout: a submit button, two FrameLayout containers, a name
 * EditText, two TextViews and a toolbar. The three-argument inflate is the only inflate method, so
 * callers always pass a parent and an attach flag. inflate always delegates to bind, which
 * resolves the seven children in a fixed order before calling the private constructor. The first
 * child that cannot be found is named in a NullPointerException, so a returned instance never
 * holds a null field.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogProductCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances exist only after bind has found every child.
   */
  private DialogProductCreateBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull FrameLayout imageContainer, @NonNull FrameLayout categoryContainer,
      @NonNull EditText nameInput, @NonNull TextView titleText, @NonNull TextView errorText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.imageContainer = imageContainer;
    this.categoryContainer = categoryContainer;
    this.nameInput = nameInput;
    this.titleText = titleText;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind. With
    // attachToParent true, parent must be non-null or addView fails.
    View view = inflater.inflate(R.layout.U, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DialogProductCreateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and id is updated before each one. For example, if the first two
    // containers exist but the EditText is absent, id holds that EditText's id when the break
    // occurs.
    missingId: {
      id = R.id.Q0;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.Z1;
      FrameLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.b2;
      FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryContainer == null) {
        break missingId;
      }

      id = R.id.b3;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.fa;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Two TextViews are bound by separate ids, so swapping these ids in the layout swaps which
      // field refers to which view without any error.
      id = R.id.ja;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogProductCreateBinding((LinearLayout) rootView, submitButton, imageContainer,
          categoryContainer, nameInput, titleText, errorText, toolbar);
    }
    // Reached only by a break; getResourceName converts the saved id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
