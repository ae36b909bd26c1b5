/*
 * Binds a ConstraintLayout-rooted layout with a plain View, an EditText and a TextView, found by
 * ids O, V2 and qc. inflate builds layout O3, optionally attaches it, and defers to bind. bind
 * stops at the first absent id and throws a NullPointerException naming it. The same O and qc ids
 * are also looked up by ViewUserEditInfoTextBinding.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

public final class ViewUserEditInfoEditTextBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View view;

  public final EditText editText;

  public final TextView textView;

  private ViewUserEditInfoEditTextBinding(ConstraintLayout rootView, View view,
      EditText editText, TextView textView) {
    this.rootView = rootView;
    this.view = view;
    this.editText = editText;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after inflation.
   */
  public static ViewUserEditInfoEditTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.O3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches O, then V2, then qc under rootView. The first one not found is the one reported.
   */
  public static ViewUserEditInfoEditTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.O;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.V2;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.qc;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast inline while constructing the binding. A non-ConstraintLayout root
      // therefore throws ClassCastException only after all three lookups succeed.
      return new ViewUserEditInfoEditTextBinding((ConstraintLayout) rootView, view, editText,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
