/*
 * Binds a CardView-rooted list item holding a BannerCustomLayout and an ImpressionView. inflate
 * creates the view from R.layout.U1 and passes it to bind. bind finds the banner, then the
 * impression view, and builds the binding only when both are present. Otherwise it throws with the
 * resource name of the lookup that failed.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;
import com.elrilin.lips.presentation.view.custom.BannerCustomLayout;

public final class ListItemBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BannerCustomLayout banner;

  @NonNull
  public final ImpressionView impression;

  private ListItemBannerBinding(@NonNull CardView rootView, @NonNull BannerCustomLayout banner,
      @NonNull ImpressionView impression) {
    this.rootView = rootView;
    this.banner = banner;
    this.impression = impression;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent contributes only layout params. It is attached afterwards
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.U1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBannerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the id being searched for. If the banner lookup fails, id is R.id.n4, and the
    // impression view is not looked up. If only the impression view is missing, id is R.id.j5.
    missingId: {
      id = R.id.n4;
      BannerCustomLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.j5;
      ImpressionView impression = ViewBindings.findChildViewById(rootView, id);
      if (impression == null) {
        break missingId;
      }

      // Both custom views were found, so the root is cast to CardView and the binding is created.
      return new ListItemBannerBinding((CardView) rootView, banner, impression);
    }
    // Builds the exception message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
