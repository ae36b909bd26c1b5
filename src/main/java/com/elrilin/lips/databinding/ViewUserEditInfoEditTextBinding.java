/*
 * Declares the data binding base for a labelled text field with three views: a title, the
 * EditText, and a plain View named border.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base type of the profile editor's labelled text field.
 */
public abstract class ViewUserEditInfoEditTextBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so callers get only what View offers.
   */
  @NonNull
  public final View border;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView title;

  protected ViewUserEditInfoEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View border,
      EditText editText,
      TextView title) {
    // Passes the base arguments to ViewDataBinding, then stores each view once in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.editText = editText;
    this.title = title;
  }
}
