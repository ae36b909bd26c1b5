/*
 * Binds a form layout with a LinearLayout root: a submit button, a LinearLayout holding the form,
 * two EditText inputs and a toolbar. inflate builds the tree and always delegates to bind, which
 * resolves the five children in a fixed order and hands them to the private constructor. The first
 * id that cannot be found is named in a NullPointerException, so any returned instance has every
 * field set.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ActivityUserCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is its only caller and has null-checked every child first.
   */
  private ActivityUserCreateBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull LinearLayout formLayout, @NonNull EditText firstInput, @NonNull EditText secondInput,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.formLayout = formLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root keeps no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps the returned view as the layout root, which
    // bind needs; a true attachToParent with a null parent fails at addView.
    View view = inflater.inflate(R.layout.N, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityUserCreateBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break happens it still names the view that
    // was not found.
    missingId: {
      id = R.id.Q0;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.e2;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.Z2;
      EditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.a3;
      EditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // Several other bindings in this package resolve their Toolbar through this same id.
      id = R.id.tc;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityUserCreateBinding((LinearLayout) rootView, submitButton, formLayout,
          firstInput, secondInput, toolbar);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
