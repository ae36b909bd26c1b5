/*
 * Binds a layout rooted in a NestedScrollView that contains a button under R.id.P0. bind looks up
 * the button before it casts the root. A missing button therefore throws with its resource name
 * before the root type is ever checked.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final NestedScrollView scrollView;

  private LayoutNetworkErrorBinding(@NonNull NestedScrollView rootView, @NonNull Button button,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips construction, and id is left on the id that failed.
    missingId: {
      id = R.id.P0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // This is the root itself, so scrollView and getRoot return one view.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new LayoutNetworkErrorBinding((NestedScrollView) rootView, button, scrollView);
    }
    // Reached only through the break. Since this method makes a single lookup, id is R.id.P0 here,
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
