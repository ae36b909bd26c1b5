/*
 * Binds the bottom navigation layout. inflate builds the view tree under an optional parent and
 * passes it to bind. bind looks up five FooterRadioButton children, the LinearLayout that groups
 * them and a top border FrameLayout by resource ID. It checks the IDs in a fixed order and stops
 * at the first one it cannot find, so a returned binding has every field set to a found view. The
 * root must be a FrameLayout, because bind casts it before building the instance.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.custom.FooterRadioButton;

public final class ViewNavigationBottomMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * footerButton0 through footerButton4 are bound to R.id.footer0 through R.id.footer4, not to IDs
   * spelled like the field names.
   */
  @NonNull
  public final FooterRadioButton footerButton0;

  @NonNull
  public final FooterRadioButton footerButton1;

  @NonNull
  public final FooterRadioButton footerButton2;

  @NonNull
  public final FooterRadioButton footerButton3;

  @NonNull
  public final FooterRadioButton footerButton4;

  @NonNull
  public final LinearLayout footerGroup;

  @NonNull
  public final FrameLayout topBorder;

  private ViewNavigationBottomMainBinding(@NonNull FrameLayout rootView,
      @NonNull FooterRadioButton footerButton0, @NonNull FooterRadioButton footerButton1,
      @NonNull FooterRadioButton footerButton2, @NonNull FooterRadioButton footerButton3,
      @NonNull FooterRadioButton footerButton4, @NonNull LinearLayout footerGroup,
      @NonNull FrameLayout topBorder) {
    this.rootView = rootView;
    this.footerButton0 = footerButton0;
    this.footerButton1 = footerButton1;
    this.footerButton2 = footerButton2;
    this.footerButton3 = footerButton3;
    this.footerButton4 = footerButton4;
    this.footerGroup = footerGroup;
    this.topBorder = topBorder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNavigationBottomMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the attachment happens on the next line only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_navigation_bottom_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationBottomMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view; only when all seven lookups succeed is the constructor
    // reached.
    missingId: {
      id = R.id.footer0;
      FooterRadioButton footerButton0 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton0 == null) {
        break missingId;
      }

      id = R.id.footer1;
      FooterRadioButton footerButton1 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton1 == null) {
        break missingId;
      }

      id = R.id.footer2;
      FooterRadioButton footerButton2 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton2 == null) {
        break missingId;
      }

      id = R.id.footer3;
      FooterRadioButton footerButton3 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton3 == null) {
        break missingId;
      }

      id = R.id.footer4;
      FooterRadioButton footerButton4 = ViewBindings.findChildViewById(rootView, id);
      if (footerButton4 == null) {
        break missingId;
      }

      id = R.id.footerGroup;
      LinearLayout footerGroup = ViewBindings.findChildViewById(rootView, id);
      if (footerGroup == null) {
        break missingId;
      }

      id = R.id.top_border;
      FrameLayout topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      return new ViewNavigationBottomMainBinding((FrameLayout) rootView, footerButton0,
          footerButton1, footerButton2, footerButton3, footerButton4, footerGroup, topBorder);
    }
    // getResourceName turns the int ID into the full "package:type/entry" name and is only called
    // on failure; for example, if footer0 and footer1 are found but footer2 is not, the message
    // ends in ":id/footer2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
