/*
 * Binds the hashtag campaign list layout, whose root is a SwipeSensitivitySuppressionLayout
 * holding an included network-error view, a RecyclerView, a SwipeRefreshLayout and a ViewAnimator.
 * inflate builds the tree detached and passes it to bind. bind resolves every child once, wraps
 * the include in its own LayoutNetworkErrorBinding and stops at the first id it cannot find. The
 * resulting object only holds references and has no observation or rebinding of its own.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.SwipeSensitivitySuppressionLayout;

public final class FragmentHashtagCampaignListBinding implements ViewBinding {
  @NonNull
  private final SwipeSensitivitySuppressionLayout rootView;

  @NonNull
  public final LayoutNetworkErrorBinding layoutNetworkError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewAnimator viewAnimator;

  private FragmentHashtagCampaignListBinding(@NonNull SwipeSensitivitySuppressionLayout rootView,
      @NonNull LayoutNetworkErrorBinding layoutNetworkError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.layoutNetworkError = layoutNetworkError;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewAnimator = viewAnimator;
  }

  @Override
  @NonNull
  public SwipeSensitivitySuppressionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHashtagCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_hashtag_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHashtagCampaignListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The include is found under the id error but exposed as layoutNetworkError.
      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. A failure inside the error layout
      // therefore surfaces before a missing recyclerView, swipeRefreshLayout or viewAnimator would
      // be reported.
      LayoutNetworkErrorBinding layoutNetworkError = LayoutNetworkErrorBinding.bind(error);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.viewAnimator;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root must be a SwipeSensitivitySuppressionLayout, or this cast throws
      // ClassCastException.
      return new FragmentHashtagCampaignListBinding((SwipeSensitivitySuppressionLayout) rootView,
          layoutNetworkError, recyclerView, swipeRefreshLayout, viewAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
