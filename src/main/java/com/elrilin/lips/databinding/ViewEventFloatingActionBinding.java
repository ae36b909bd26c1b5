/*
 * Gives typed access to the close button and the text of the view_event_floating_action layout
 * under a LinearLayout root. inflate creates the views and passes the root to bind. bind finds
 * both children by id and throws, naming the first one missing, if either is absent. The result
 * holds only the three references.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;

/**
 * Typed handle to the view_event_floating_action layout: the home's event button with its text and
 * close button.
 */
public final class ViewEventFloatingActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeEventButton;

  @NonNull
  public final TextView eventFloatingText;

  private ViewEventFloatingActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeEventButton, @NonNull TextView eventFloatingText) {
    this.rootView = rootView;
    this.closeEventButton = closeEventButton;
    this.eventFloatingText = eventFloatingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEventFloatingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to parent itself when asked. With
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_event_floating_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEventFloatingActionBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found names it in the message.
    int id;
    missingId: {
      id = R.id.closeEventButton;
      // The assignment casts to ImageView, so a view of another type under this id throws
      // ClassCastException.
      ImageView closeEventButton = ViewBindings.findChildViewById(rootView, id);
      if (closeEventButton == null) {
        break missingId;
      }

      id = R.id.eventFloatingText;
      TextView eventFloatingText = ViewBindings.findChildViewById(rootView, id);
      if (eventFloatingText == null) {
        break missingId;
      }

      // Reached only if both lookups succeed; the root must be a LinearLayout.
      return new ViewEventFloatingActionBinding((LinearLayout) rootView, closeEventButton,
          eventFloatingText);
    }
    // For example, if only eventFloatingText is absent, id holds R.id.eventFloatingText here and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
