/*
 * Binds a dialog layout combining a TabLayout, a ChangeableRatioViewPager and a
 * MessageDialogButtonLayout under a LinearLayout root. inflate builds the tree from R.layout.g0
 * and passes the root to bind. bind resolves the three ids and returns a holder of final
 * references, or throws a NullPointerException naming the first missing one.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.view.custom.ChangeableRatioViewPager;
import com.elrilin.lips.presentation.view.dialog.messagedialog.MessageDialogButtonLayout;

public final class DialogWithImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MessageDialogButtonLayout LayoutButtons;

  @NonNull
  public final TabLayout TabLayout;

  @NonNull
  public final ChangeableRatioViewPager ViewPager;

  /**
   * The parameter order differs from the field order: TabLayout comes before LayoutButtons here,
   * and bind passes them in this order, so a change to either side must keep the two in step.
   */
  private DialogWithImagesBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout TabLayout, @NonNull MessageDialogButtonLayout LayoutButtons,
      @NonNull ChangeableRatioViewPager ViewPager) {
    this.rootView = rootView;
    this.TabLayout = TabLayout;
    this.LayoutButtons = LayoutButtons;
    this.ViewPager = ViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.g0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithImagesBinding bind(@NonNull View rootView) {
    // id records the lookup underway so the exception below names the first view that could not be
    // found; lookups after it are skipped.
    int id;
    missingId: {
      id = R.id.C1;
      TabLayout TabLayout = ViewBindings.findChildViewById(rootView, id);
      if (TabLayout == null) {
        break missingId;
      }

      id = R.id.G6;
      MessageDialogButtonLayout LayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (LayoutButtons == null) {
        break missingId;
      }

      id = R.id.nd;
      ChangeableRatioViewPager ViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ViewPager == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new DialogWithImagesBinding((LinearLayout) rootView, TabLayout, LayoutButtons,
          ViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
