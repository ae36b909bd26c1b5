/*
 * Binds two TextViews, a ProgressBar and an ImageView that layout K3 places inside a parent the
 * caller supplies. inflate merges K3's views straight into that parent, and bind then treats the
 * parent as the root. As a result, getRoot returns the caller's ViewGroup rather than a freshly
 * inflated view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewProductRatingDistributionItemBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view; after inflate it is the parent that was
   * passed in.
   */
  private final View rootView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ProgressBar progressBar;

  public final ImageView imageView;

  private ViewProductRatingDistributionItemBinding(View rootView, TextView firstTextView,
      TextView secondTextView, ProgressBar progressBar, ImageView imageView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.progressBar = progressBar;
    this.imageView = imageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the two-argument inflate attaches K3's views to it. The explicit
   * check turns a null into a NullPointerException with the message "parent".
   */
  public static ViewProductRatingDistributionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The view returned by inflate is ignored. bind searches parent, so the four ids must be found
    // among parent's descendants.
    inflater.inflate(R.layout.K3, parent);
    return bind(parent);
  }

  /**
   * Looks up k8, n8, o8 and v9 in that order, and id names the first one that comes back null. The
   * root is kept as a plain View, so unlike the casting bindings this method has no root type to
   * check.
   */
  public static ViewProductRatingDistributionItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.k8;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.n8;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.o8;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v9;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewProductRatingDistributionItemBinding(rootView, firstTextView, secondTextView,
          progressBar, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
