/*
 * Binds a view tree whose root is a LinearLayoutCompat, finding a RecyclerView, an ImageView, a
 * plain View, an included network-error block, a TextView and a ViewAnimator by resource ID. bind
 * is the entry point; it runs the lookups in a fixed order and throws a NullPointerException
 * naming the first ID not found. The root is kept twice, as rootView and as rootLayout.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentSelectAudioTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final LayoutNetworkErrorBinding networkError;

  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView textView;

  /**
   * A child ViewAnimator found by ID, separate from the root, which here is a LinearLayoutCompat.
   */
  @NonNull
  public final ViewAnimator viewAnimator;

  private FragmentSelectAudioTrackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView imageView,
      @NonNull View placeholderView, @NonNull LayoutNetworkErrorBinding networkError,
      @NonNull LinearLayoutCompat rootLayout, @NonNull TextView textView,
      @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.placeholderView = placeholderView;
    this.networkError = networkError;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.viewAnimator = viewAnimator;
  }

  public static FragmentSelectAudioTrackBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves the failing ID for the
    // message built after the block; lookups search the root's descendants, never the root itself.
    missingId: {
      id = R.id.B;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.D1;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.L2;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.h3;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      // The included layout's own bind runs on the found view; any exception it throws passes
      // straight out of this method.
      LayoutNetworkErrorBinding binding_networkError = LayoutNetworkErrorBinding.bind(networkError);

      // The cast sits between lookups, so a root of another type throws ClassCastException only
      // after the first four children were found and before the last two are checked.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.qc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.dd;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      return new FragmentSelectAudioTrackBinding((LinearLayoutCompat) rootView, recyclerView,
          imageView, placeholderView, binding_networkError, rootLayout, textView, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
