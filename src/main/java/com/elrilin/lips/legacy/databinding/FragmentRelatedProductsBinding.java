/*
 * Wraps an inflated layout whose root is a ViewAnimator and holds, in final public fields, a
 * button, a progress bar, a text view, a RecyclerView and an included network-error block, each
 * found by resource ID. Callers either use inflate, which builds the tree and hands its root to
 * bind, or call bind on a tree they already have. bind checks the IDs in a fixed order and throws
 * a NullPointerException naming the first ID it cannot find.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class FragmentRelatedProductsBinding implements ViewBinding {
  @NonNull
  private final ViewAnimator rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LayoutNetworkErrorBinding networkError;

  /**
   * Same object as rootView, because bind passes the root, cast to ViewAnimator, for both
   * arguments.
   */
  @NonNull
  public final ViewAnimator rootAnimator;

  private FragmentRelatedProductsBinding(@NonNull ViewAnimator rootView, @NonNull Button button,
      @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull LayoutNetworkErrorBinding networkError,
      @NonNull ViewAnimator rootAnimator) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.textView = textView;
    this.networkError = networkError;
    this.rootAnimator = rootAnimator;
  }

  @Override
  @NonNull
  public ViewAnimator getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRelatedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters while the call still returns the layout's
    // own root rather than parent; attaching is done by hand below, so a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.M0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this labeled block leaves id holding
    // the ID that failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.W0;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.h3;
      View networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }
      LayoutNetworkErrorBinding binding_networkError = LayoutNetworkErrorBinding.bind(networkError);

      id = R.id.Z5;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.T6;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.t8;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root that is not a ViewAnimator throws
      // ClassCastException only once all five children were found.
      ViewAnimator rootAnimator = (ViewAnimator) rootView;

      return new FragmentRelatedProductsBinding((ViewAnimator) rootView, button, recyclerView,
          progressBar, textView, binding_networkError, rootAnimator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
