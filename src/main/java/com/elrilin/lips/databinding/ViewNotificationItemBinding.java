/*
 * Declares the view references of a data-bound notification item layout as public final fields. A
 * subclass fills them once through the protected constructor and passes the binding component,
 * root view and local field count on to ViewDataBinding. Callers read the fields directly; nothing
 * here inflates or looks up views.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elrilin.lips.presentation.view.custom.UserIconListView;
import com.elrilin.lips.presentation.view.item.ItemNotificationPostPreview;

public abstract class ViewNotificationItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ItemNotificationPostPreview postPreview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final UserIconListView userIconList;

  /**
   * The first three arguments go to ViewDataBinding unchanged, and the remaining ten are stored in
   * the same order they are declared as fields, with no checks of their own.
   */
  protected ViewNotificationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout frameLayout, ImageView imageView,
      ImageView secondImageView, Button button, LinearLayout linearLayout,
      ItemNotificationPostPreview postPreview, TextView titleText, TextView messageText,
      UserIconListView userIconList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.secondImageView = secondImageView;
    this.button = button;
    this.linearLayout = linearLayout;
    this.postPreview = postPreview;
    this.titleText = titleText;
    this.messageText = messageText;
    this.userIconList = userIconList;
  }
}
