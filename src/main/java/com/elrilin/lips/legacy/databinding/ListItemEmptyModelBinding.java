/*
 * Binds a FrameLayout list item to an icon, a title and a subtitle, and offers inflate to create
 * the layout and bind it in one call. bind resolves the three children in order and throws naming
 * the first missing ID. The container field is the root itself. inflate always inflates without
 * attaching, adds the view to the parent if asked, and then runs bind.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemEmptyModelBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  private final FrameLayout rootView;

  private ListItemEmptyModelBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull FrameLayout container, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.B4;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // container is the same FrameLayout as the root. The cast fails with ClassCastException if
      // the view is another type, even after icon was found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ab;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.Qb;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ListItemEmptyModelBinding((FrameLayout) rootView, icon, container, title,
          subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemEmptyModelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while returning the inflated
    // view itself. Inflating with true would return the parent instead, which bind could not use
    // as this root.
    View root = inflater.inflate(R.layout.h2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
