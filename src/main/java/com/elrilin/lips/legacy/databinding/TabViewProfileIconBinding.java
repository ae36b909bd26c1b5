/*
 * Binds a layout whose root is a single ImageView and exposes that view both through getRoot and
 * as iconImage. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates R.layout.c3, and bind then wraps the root.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elrilin.lips.legacy.R;

public final class TabViewProfileIconBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iconImage;

  private TabViewProfileIconBinding(@NonNull ImageView rootView, @NonNull ImageView iconImage) {
    this.rootView = rootView;
    this.iconImage = iconImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabViewProfileIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabViewProfileIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.c3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabViewProfileIconBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView if a caller passes null
    // despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place: iconImage and rootView are the same view, so this binding
    // cannot report a missing child.
    ImageView iconImage = (ImageView) rootView;
    return new TabViewProfileIconBinding((ImageView) rootView, iconImage);
  }
}
