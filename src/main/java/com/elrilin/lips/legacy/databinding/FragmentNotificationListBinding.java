/*
 * Gives typed access to the views of the R.layout.w0 notification list, a LinearLayout root with
 * six required descendants. One of them is an included network-error layout exposed through its
 * own binding. inflate inflates detached, optionally attaches to parent, then calls bind. bind
 * resolves the ids in order, breaks out at the first absent one to throw a NullPointerException
 * naming it, and otherwise builds the instance with every field set.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentNotificationListBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Found by R.id.v below the root, so it is a separate LinearLayout from rootView.
   */
  public final LinearLayout listContainer;

  public final LayoutNetworkErrorBinding networkErrorLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView textView;

  public final ViewAnimator viewAnimator;

  private FragmentNotificationListBinding(LinearLayout rootView, LinearLayout listContainer,
      LayoutNetworkErrorBinding networkErrorLayout, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView textView, ViewAnimator viewAnimator) {
    this.rootView = rootView;
    this.listContainer = listContainer;
    this.networkErrorLayout = networkErrorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView = textView;
    this.viewAnimator = viewAnimator;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentNotificationListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root for bind; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.w0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNotificationListBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.v;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.h3;
      // The container may be any View type; LayoutNetworkErrorBinding.bind below decides what it
      // must contain.
      View networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }
      // Built before the remaining ids are checked. If R.id.t8 is then missing, this binding is
      // discarded and the error names R.id.t8.
      LayoutNetworkErrorBinding binding_networkErrorLayout = LayoutNetworkErrorBinding.bind(networkErrorLayout);

      id = R.id.t8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.A9;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.Ic;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // R.id.dd is also used by FragmentMoviePostHostBinding. Each bind searches only beneath its
      // own rootView.
      id = R.id.dd;
      ViewAnimator viewAnimator = ViewBindings.findChildViewById(rootView, id);
      if (viewAnimator == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last; a root of another type throws ClassCastException
      // only after all six children were found.
      return new FragmentNotificationListBinding((LinearLayout) rootView, listContainer,
          binding_networkErrorLayout, recyclerView, swipeRefreshLayout, textView, viewAnimator);
    }
    // id holds the first failed id, so the message names one view even if several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
