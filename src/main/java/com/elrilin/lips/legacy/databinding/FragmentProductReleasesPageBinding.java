/*
 * Gives typed access to one page of the product releases layout: the SwipeRefreshLayout root, the
 * content animator, the nested network-error layout and the recycler view. inflate inflates the
 * layout unattached, adds it to the parent only when asked and calls bind. bind resolves the
 * children in the order animator, network error, recycler, and wraps the network-error view in its
 * own LayoutNetworkErrorBinding before checking the recycler.
 */
package com.elrilin.lips.legacy.databinding;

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

import com.elrilin.lips.legacy.R;

/**
 * Binds one page of the product release calendar: the pull-to-refresh root, which is swipeRefresh
 * too, and the animator that switches between loading, the list, the empty text and the network
 * error.
 */
public final class FragmentProductReleasesPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ViewAnimator contentAnimator;

  /**
   * Built from the view with id networkError, so the children of that included layout are reached
   * through this nested binding.
   */
  @NonNull
  public final LayoutNetworkErrorBinding networkErrorBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentProductReleasesPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewAnimator contentAnimator, @NonNull LayoutNetworkErrorBinding networkErrorBinding,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentAnimator = contentAnimator;
    this.networkErrorBinding = networkErrorBinding;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReleasesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root the layout's own SwipeRefreshLayout, which bind casts;
    // parent may be null only with attachToParent false, since it is dereferenced otherwise.
    View root = inflater.inflate(R.layout.fragment_product_releases_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReleasesPageBinding bind(@NonNull View rootView) {
    // The id of the first view that is not found names it in the message.
    int id;
    missingId: {
      id = R.id.contentAnimator;
      ViewAnimator contentAnimator = ViewBindings.findChildViewById(rootView, id);
      if (contentAnimator == null) {
        break missingId;
      }

      id = R.id.networkError;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding networkErrorBinding = LayoutNetworkErrorBinding.bind(networkError);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // swipeRefresh is not looked up; it is the root cast again, so both fields hold the same
      // object.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentProductReleasesPageBinding((SwipeRefreshLayout) rootView, contentAnimator,
          networkErrorBinding, recyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
