/*
 * Binds a ConstraintLayout footer to an icon, a LinearLayout and a TextView label, and can inflate
 * the footer directly. bind checks R.id.c, R.id.a7 and R.id.J9 in that order and throws on the
 * first absent one, giving its resource name. The LinearLayout uses R.id.a7, the same ID the
 * keyword header binding resolves for its container.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemMuteKeywordFooterBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  private final ConstraintLayout rootView;

  private ListItemMuteKeywordFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout container, @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuteKeywordFooterBinding bind(@NonNull View rootView) {
    // Each assignment comes before its lookup, so the message after the block names the exact
    // failing view. For example, a footer missing only the label reports R.id.J9.
    int id;
    missingId: {
      id = R.id.c;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.a7;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.J9;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ListItemMuteKeywordFooterBinding((ConstraintLayout) rootView, icon, container,
          label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemMuteKeywordFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the footer itself for bind, while parent still
    // provides layout params. When attachment is requested, it happens on the next lines.
    View root = inflater.inflate(R.layout.p2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
