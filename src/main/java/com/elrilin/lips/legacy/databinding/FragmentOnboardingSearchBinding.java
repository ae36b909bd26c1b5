/*
 * Binds a root view inflated elsewhere, whose root is a CoordinatorLayout, to five required
 * descendants: an EditText, a ProgressBar, a RecyclerView and two TextViews. bind resolves the ids
 * in order, breaks out at the first null lookup to throw a NullPointerException naming it, and
 * otherwise builds the instance. The root cast comes last.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentOnboardingSearchBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final EditText searchInput;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final TextView emptyView;

  public final TextView footerView;

  private FragmentOnboardingSearchBinding(CoordinatorLayout rootView, EditText searchInput,
      ProgressBar progressBar, RecyclerView recyclerView, TextView emptyView, TextView footerView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.footerView = footerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentOnboardingSearchBinding bind(View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.V2;
      // findChildViewById searches only the views beneath rootView, so the root itself is never
      // matched against R.id.V2.
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.c8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.t8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // R.id.x9 and R.id.qc are used by other onboarding bindings with other field names. The
      // lookup scope keeps each layout's views separate.
      id = R.id.x9;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // All five children are present here. A root that is not a CoordinatorLayout still throws
      // ClassCastException at this cast.
      return new FragmentOnboardingSearchBinding((CoordinatorLayout) rootView, searchInput,
          progressBar, recyclerView, emptyView, footerView);
    }
    // id is the first id in lookup order that was not found, so at most one missing view is
    // reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
