/*
 * Binds a LinearLayout row to an icon ImageView and an EditText for keyword input, and can inflate
 * the row. bind resolves R.id.J2, then R.id.K6, and throws with the missing ID's resource name.
 * inflate creates the view against parent, attaches it if asked, and binds it.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ListItemMuteKeywordBinding implements ViewBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final EditText keywordInput;

  @NonNull
  private final LinearLayout rootView;

  private ListItemMuteKeywordBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull EditText keywordInput) {
    this.rootView = rootView;
    this.icon = icon;
    this.keywordInput = keywordInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMuteKeywordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.J2;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.K6;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after both children are found. It throws
      // ClassCastException for any other root type.
      return new ListItemMuteKeywordBinding((LinearLayout) rootView, icon, keywordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ListItemMuteKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so that the returned root is this row
    // and not parent. bind then runs on the row whether or not it is attached.
    View root = inflater.inflate(R.layout.o2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
