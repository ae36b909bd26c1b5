/*
 * Binds a ConstraintLayout-rooted layout holding a View, three TextViews, a Group and an
 * ImageView. inflate builds layout P3, attaches it when asked, and passes the root to bind. bind
 * resolves O, Q3, R3, S3, J9 and qc in that order and throws with the name of the first one not
 * found. Otherwise it builds the binding, casting the root to ConstraintLayout only at the end.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewUserEditInfoTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View view;

  public final TextView firstTextView;

  /**
   * A ConstraintLayout Group. Setting its visibility affects the views it references in the
   * layout, not anything held by this class.
   */
  public final Group group;

  public final ImageView imageView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  private ViewUserEditInfoTextBinding(ConstraintLayout rootView, View view,
      TextView firstTextView, Group group, ImageView imageView, TextView secondTextView,
      TextView thirdTextView) {
    this.rootView = rootView;
    this.view = view;
    this.firstTextView = firstTextView;
    this.group = group;
    this.imageView = imageView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only provides layout params during inflation. It must be non-null when attachToParent
   * is true, or addView throws.
   */
  public static ViewUserEditInfoTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.P3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order, and each one assigns id first. For example, if O and Q3
   * resolve but R3 does not, the exception names R3 and S3, J9 and qc are never searched.
   */
  public static ViewUserEditInfoTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.Q3;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.R3;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.S3;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.J9;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The root cast happens here, after every lookup. A root that is not a ConstraintLayout
      // fails with ClassCastException, not the NullPointerException used for absent views.
      return new ViewUserEditInfoTextBinding((ConstraintLayout) rootView, view, firstTextView,
          group, imageView, secondTextView, thirdTextView);
    }
    // id still holds the id whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
