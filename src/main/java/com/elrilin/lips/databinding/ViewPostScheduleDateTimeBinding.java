/*
 * Keeps the title, date-time text and edit button of a data-bound schedule layout as public final
 * fields. A subclass sets them through the protected constructor, which takes them in the order
 * dateTime, editButton, title.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPostScheduleDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final Button editButton;

  @NonNull
  public final TextView title;

  protected ViewPostScheduleDateTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTime, Button editButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.editButton = editButton;
    this.title = title;
  }
}
