/*
 * Holds nine view references for a data-bound post header layout as public final fields. A
 * subclass sets them once through the protected constructor, and the binding component, root and
 * local field count go to ViewDataBinding.
 */
package com.elrilin.lips.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPostLeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameters take linearLayout first, ahead of avatarImage and badgeImage, so their order
   * differs from the field order; arguments must follow the parameter list, or same-typed views
   * such as the TextViews land in the wrong fields.
   */
  protected ViewPostLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, ImageView avatarImage, ImageView badgeImage,
      ConstraintLayout constraintLayout, TextView titleText, TextView subtitleText,
      TextView bodyText, TextView footerText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.timeText = timeText;
  }
}
