/*
 * Holds direct references to the views of the dialog_with_images layout: a LinearLayout root with
 * a TabLayout page indicator, a MessageDialogButtonLayout and a ChangeableRatioViewPager. inflate
 * builds the tree and hands it to bind, and bind can also wrap a tree that already exists. bind
 * resolves each child by id once, so later access is a plain field read.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.ChangeableRatioViewPager;
import com.elrilin.lips.presentation.view.dialog.messagedialog.MessageDialogButtonLayout;

public final class DialogWithImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout circlePageIndicator;

  @NonNull
  public final MessageDialogButtonLayout messageDialogButtonLayout;

  @NonNull
  public final ChangeableRatioViewPager viewPager;

  private DialogWithImagesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout circlePageIndicator,
      @NonNull MessageDialogButtonLayout messageDialogButtonLayout,
      @NonNull ChangeableRatioViewPager viewPager) {
    this.rootView = rootView;
    this.circlePageIndicator = circlePageIndicator;
    this.messageDialogButtonLayout = messageDialogButtonLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so parent only supplies layout params and attaching
    // stays under the flag. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_with_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithImagesBinding bind(@NonNull android.view.View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the labelled block is left at the first null. For example,
    // if only viewPager is missing, the first two lookups pass and the error names viewPager.
    missingId: {
      id = R.id.circlePageIndicator;
      TabLayout circlePageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePageIndicator == null) {
        break missingId;
      }

      id = R.id.messageDialogButtonLayout;
      MessageDialogButtonLayout messageDialogButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageDialogButtonLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ChangeableRatioViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with a ClassCastException rather
      // than the missing-view error.
      return new DialogWithImagesBinding((LinearLayout) rootView, circlePageIndicator,
          messageDialogButtonLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
