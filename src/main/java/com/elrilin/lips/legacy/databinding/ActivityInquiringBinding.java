/*
 * Wraps the inquiry form layout, a LinearLayout root with eleven required child views, so screens
 * reach each view through a final field instead of repeated lookups. bind is the single path to a
 * binding: it searches the root's descendants for each id in a fixed order and builds the binding
 * only if every one is found, otherwise throwing NullPointerException that names the missing
 * resource. Both inflate overloads create the view tree detached and then call bind, so an
 * inflated binding carries the same guarantee.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * View binding for the inquiry form: the toolbar and a view animator whose children are the
 * loading view, the form and the error view, in that order.
 */
public final class ActivityInquiringBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextContent;

  @NonNull
  public final EditText editTextCopyrightUrl;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Private so that bind, after its checks, is the only way to create a binding; every field
   * therefore holds a view that was found.
   */
  private ActivityInquiringBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText editTextContent, @NonNull EditText editTextCopyrightUrl,
      @NonNull EditText editTextEmail, @NonNull LinearLayout linearLayout,
      @NonNull TextView textViewEight, @NonNull TextView textViewFive,
      @NonNull TextView textViewSeven, @NonNull TextView textViewSix, @NonNull Toolbar toolbar,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.button = button;
    this.editTextContent = editTextContent;
    this.editTextCopyrightUrl = editTextCopyrightUrl;
    this.editTextEmail = editTextEmail;
    this.linearLayout = linearLayout;
    this.textViewEight = textViewEight;
    this.textViewFive = textViewFive;
    this.textViewSeven = textViewSeven;
    this.textViewSix = textViewSix;
    this.toolbar = toolbar;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated layout rather than the parent, so bind
    // always receives the form's own root; when a parent is given the inflater still uses it for
    // layout params.
    View root = inflater.inflate(R.layout.activity_inquiring, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it; the
    // one-argument overload passes null with false and so never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiringBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, which the exception names when it is missing.
    int id;
    missingId: {
      // Lookups follow the constructor's argument order, so when several views are absent the
      // message names the earliest: with both button and toolbar absent it names button.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextContent;
      EditText editTextContent = ViewBindings.findChildViewById(rootView, id);
      if (editTextContent == null) {
        break missingId;
      }

      id = R.id.editTextCopyrightUrl;
      EditText editTextCopyrightUrl = ViewBindings.findChildViewById(rootView, id);
      if (editTextCopyrightUrl == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textViewEight;
      TextView textViewEight = ViewBindings.findChildViewById(rootView, id);
      if (textViewEight == null) {
        break missingId;
      }

      id = R.id.textViewFive;
      TextView textViewFive = ViewBindings.findChildViewById(rootView, id);
      if (textViewFive == null) {
        break missingId;
      }

      id = R.id.textViewSeven;
      TextView textViewSeven = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeven == null) {
        break missingId;
      }

      id = R.id.textViewSix;
      TextView textViewSix = ViewBindings.findChildViewById(rootView, id);
      if (textViewSix == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast assumes the layout's root is a LinearLayout and
      // throws ClassCastException otherwise.
      return new ActivityInquiringBinding((LinearLayout) rootView, button, editTextContent,
          editTextCopyrightUrl, editTextEmail, linearLayout, textViewEight, textViewFive,
          textViewSeven, textViewSix, toolbar, viewAnimator);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
