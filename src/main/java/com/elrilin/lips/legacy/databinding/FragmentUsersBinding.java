/*
 * Binds the users screen, whose root is a ViewAnimator: inflate builds the layout and then calls
 * bind, which finds the compose view, the network-error view, the RecyclerView and the
 * SwipeRefreshLayout by id. The network-error view is wrapped in its own
 * LayoutNetworkErrorBinding, so its children are reached through that nested binding.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentUsersBinding implements ViewBinding {
  private final ViewAnimator rootView;

  /**
   * Holds the same ViewAnimator as rootView, since bind passes the cast root for both arguments.
   */
  public final ViewAnimator animator;

  public final ComposeView composeView;

  public final LayoutNetworkErrorBinding networkError;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private FragmentUsersBinding(ViewAnimator rootView, ViewAnimator animator,
      ComposeView composeView, LayoutNetworkErrorBinding networkError,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.animator = animator;
    this.composeView = composeView;
    this.networkError = networkError;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public ViewAnimator getRoot() {
    return rootView;
  }

  public static FragmentUsersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so parent only
    // supplies layout parameters; with attachToParent true, parent must not be null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUsersBinding bind(View rootView) {
    int id;
    // Left early with the id of the first view that is missing.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.network_error;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      // Bound right after its lookup and before the remaining ids are searched, and stored as this
      // nested binding rather than as a plain View.
      LayoutNetworkErrorBinding binding_networkError = LayoutNetworkErrorBinding.bind(networkError);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Cast only after every child was found; a root that is not a ViewAnimator throws
      // ClassCastException here.
      ViewAnimator viewAnimator = (ViewAnimator) rootView;
      return new FragmentUsersBinding(viewAnimator, viewAnimator, composeView,
          binding_networkError, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
