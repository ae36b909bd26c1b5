/*
 * Binds a dialog layout rooted in a ConstraintLayout with an okay Button and three TextViews for
 * header, body and about text. inflate creates the tree from R.layout.e0 and passes the root to
 * bind. bind resolves the four ids in order and returns a holder of final references. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class DialogSendInStockRequestBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, so getRoot narrows ViewBinding's View return type to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ButtonOkay;

  @NonNull
  public final TextView HeaderText;

  @NonNull
  public final TextView ItemBodyText;

  @NonNull
  public final TextView TextAboutUs;

  private DialogSendInStockRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button ButtonOkay, @NonNull TextView HeaderText, @NonNull TextView ItemBodyText,
      @NonNull TextView TextAboutUs) {
    this.rootView = rootView;
    this.ButtonOkay = ButtonOkay;
    this.HeaderText = HeaderText;
    this.ItemBodyText = ItemBodyText;
    this.TextAboutUs = TextAboutUs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendInStockRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params; attaching happens below when
    // requested, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.e0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendInStockRequestBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure message below can name it.
    int id;
    missingId: {
      id = R.id.p0;
      Button ButtonOkay = ViewBindings.findChildViewById(rootView, id);
      if (ButtonOkay == null) {
        break missingId;
      }

      id = R.id.K2;
      TextView HeaderText = ViewBindings.findChildViewById(rootView, id);
      if (HeaderText == null) {
        break missingId;
      }

      id = R.id.y9;
      TextView ItemBodyText = ViewBindings.findChildViewById(rootView, id);
      if (ItemBodyText == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView TextAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (TextAboutUs == null) {
        break missingId;
      }

      // All four lookups succeeded; rootView must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new DialogSendInStockRequestBinding((ConstraintLayout) rootView, ButtonOkay,
          HeaderText, ItemBodyText, TextAboutUs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
