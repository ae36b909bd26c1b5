/*
 * Binds a LinearLayout error row to a retry Button and a message TextView, and can inflate the
 * row. bind resolves R.id.P0, then R.id.i3, and throws with the missing ID's resource name. The
 * container field is the root itself, so container and getRoot return the same view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemNetworkErrorBinding implements ViewBinding {
  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  private final LinearLayout rootView;

  private ListItemNetworkErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button retryButton, @NonNull TextView messageText,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.messageText = messageText;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.P0;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.i3;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // No lookup happens here because the root is reused as container. This step cannot trigger
      // the missing-view path, only a ClassCastException for a root that is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ListItemNetworkErrorBinding((LinearLayout) rootView, retryButton, messageText,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new row rather than parent, and the row is the view bind
    // must receive. parent is still passed so the row gets its layout params.
    View root = inflater.inflate(R.layout.r2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
