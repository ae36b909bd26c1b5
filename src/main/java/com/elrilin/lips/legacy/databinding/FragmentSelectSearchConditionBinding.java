/*
 * Binds a layout whose root is a NestedScrollView to 45 child views found by resource ID, plus the
 * root itself under a second name. inflate inflates the layout with parent only supplying layout
 * parameters, attaches it by hand when asked and hands the root to bind. bind looks up each child
 * in a fixed order, breaks out at the first missing one and throws a NullPointerException carrying
 * that ID's resource name. The private constructor only copies its 47 arguments into final public
 * fields, so nothing changes once bind returns.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.legacy.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * bind returns nothing until all lookups have succeeded.
 */
public final class FragmentSelectSearchConditionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The twelve section fields are typed as plain View, so bind accepts any view class for these
   * IDs and callers need a cast for widget-specific methods.
   */
  @NonNull
  public final View filterSection;

  @NonNull
  public final View dateSection;

  @NonNull
  public final View periodSection;

  @NonNull
  public final View keywordSection;

  @NonNull
  public final View categorySection;

  @NonNull
  public final View priceSection;

  @NonNull
  public final View sortSection;

  @NonNull
  public final View brandSection;

  @NonNull
  public final View colorSection;

  @NonNull
  public final View sizeSection;

  @NonNull
  public final View ratingSection;

  @NonNull
  public final View shippingSection;

  /**
   * Typed fields from here on are cast at the assignment in bind, since findChildViewById is
   * generic; a view with the right ID but another class throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button applyButton;

  /**
   * Rows 1 to 14 are filled in bind's lookup order, from R.id.y0 to R.id.y2.
   */
  @NonNull
  public final LinearLayout optionRow1;

  @NonNull
  public final LinearLayout optionRow2;

  @NonNull
  public final LinearLayout optionRow3;

  @NonNull
  public final LinearLayout optionRow4;

  @NonNull
  public final LinearLayout optionRow5;

  @NonNull
  public final LinearLayout optionRow6;

  @NonNull
  public final LinearLayout optionRow7;

  @NonNull
  public final LinearLayout optionRow8;

  @NonNull
  public final LinearLayout optionRow9;

  @NonNull
  public final LinearLayout optionRow10;

  @NonNull
  public final LinearLayout optionRow11;

  @NonNull
  public final LinearLayout optionRow12;

  @NonNull
  public final LinearLayout optionRow13;

  @NonNull
  public final LinearLayout optionRow14;

  /**
   * Not a child lookup: bind assigns the root itself, so contentScroll and getRoot return the same
   * NestedScrollView.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final EditText keywordInput;

  /**
   * SwitchCompat does not extend the platform Switch, so the layout must declare SwitchCompat or a
   * subclass for both switch IDs or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat autoSaveSwitch;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  /**
   * The footer fields alternate layout and text types, so swapping two of these IDs in the layout
   * shows up as ClassCastException, not as a missing view.
   */
  @NonNull
  public final LinearLayout footerRow;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final TextView footerLabel;

  /**
   * Parameter order matches the field order and the argument order in bind; with 47 arguments of
   * repeated types, a reordering still compiles while binding the wrong views.
   */
  private FragmentSelectSearchConditionBinding(@NonNull NestedScrollView rootView,
      @NonNull View filterSection, @NonNull View dateSection, @NonNull View periodSection,
      @NonNull View keywordSection, @NonNull View categorySection, @NonNull View priceSection,
      @NonNull View sortSection, @NonNull View brandSection, @NonNull View colorSection,
      @NonNull View sizeSection, @NonNull View ratingSection, @NonNull View shippingSection,
      @NonNull Button resetButton, @NonNull Button applyButton, @NonNull LinearLayout optionRow1,
      @NonNull LinearLayout optionRow2, @NonNull LinearLayout optionRow3,
      @NonNull LinearLayout optionRow4, @NonNull LinearLayout optionRow5,
      @NonNull LinearLayout optionRow6, @NonNull LinearLayout optionRow7,
      @NonNull LinearLayout optionRow8, @NonNull LinearLayout optionRow9,
      @NonNull LinearLayout optionRow10, @NonNull LinearLayout optionRow11,
      @NonNull LinearLayout optionRow12, @NonNull LinearLayout optionRow13,
      @NonNull LinearLayout optionRow14, @NonNull NestedScrollView contentScroll,
      @NonNull ImageView leftIcon, @NonNull ImageView rightIcon, @NonNull EditText keywordInput,
      @NonNull SwitchCompat autoSaveSwitch, @NonNull SwitchCompat notifySwitch,
      @NonNull TextView titleText, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull LinearLayout footerRow,
      @NonNull TextView footerText, @NonNull LinearLayout footerContainer,
      @NonNull TextView footerLabel) {
    this.rootView = rootView;
    this.filterSection = filterSection;
    this.dateSection = dateSection;
    this.periodSection = periodSection;
    this.keywordSection = keywordSection;
    this.categorySection = categorySection;
    this.priceSection = priceSection;
    this.sortSection = sortSection;
    this.brandSection = brandSection;
    this.colorSection = colorSection;
    this.sizeSection = sizeSection;
    this.ratingSection = ratingSection;
    this.shippingSection = shippingSection;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.optionRow1 = optionRow1;
    this.optionRow2 = optionRow2;
    this.optionRow3 = optionRow3;
    this.optionRow4 = optionRow4;
    this.optionRow5 = optionRow5;
    this.optionRow6 = optionRow6;
    this.optionRow7 = optionRow7;
    this.optionRow8 = optionRow8;
    this.optionRow9 = optionRow9;
    this.optionRow10 = optionRow10;
    this.optionRow11 = optionRow11;
    this.optionRow12 = optionRow12;
    this.optionRow13 = optionRow13;
    this.optionRow14 = optionRow14;
    this.contentScroll = contentScroll;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.keywordInput = keywordInput;
    this.autoSaveSwitch = autoSaveSwitch;
    this.notifySwitch = notifySwitch;
    this.titleText = titleText;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.footerContainer = footerContainer;
    this.footerLabel = footerLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent, which may be null, only supply layout parameters, and the call
    // returns the layout's root rather than parent; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.S0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so any ID missing from R.layout.S0 surfaces here as the
    // NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSelectSearchConditionBinding bind(@NonNull View rootView) {
    // id is written before every lookup and never after a success, so on break it holds exactly
    // the ID that failed; only the first missing view is reported, and a layout lacking several
    // needs repeated runs to find them all.
    int id;
    missingId: {
      id = R.id.P;
      // findChildViewById searches below rootView but skips rootView itself; a NestedScrollView
      // holds a single direct child, so each lookup descends through that child.
      View filterSection = ViewBindings.findChildViewById(rootView, id);
      if (filterSection == null) {
        break missingId;
      }

      id = R.id.Q;
      View dateSection = ViewBindings.findChildViewById(rootView, id);
      if (dateSection == null) {
        break missingId;
      }

      id = R.id.R;
      View periodSection = ViewBindings.findChildViewById(rootView, id);
      if (periodSection == null) {
        break missingId;
      }

      id = R.id.T;
      View keywordSection = ViewBindings.findChildViewById(rootView, id);
      if (keywordSection == null) {
        break missingId;
      }

      id = R.id.U;
      View categorySection = ViewBindings.findChildViewById(rootView, id);
      if (categorySection == null) {
        break missingId;
      }

      id = R.id.Y;
      View priceSection = ViewBindings.findChildViewById(rootView, id);
      if (priceSection == null) {
        break missingId;
      }

      id = R.id.Z;
      View sortSection = ViewBindings.findChildViewById(rootView, id);
      if (sortSection == null) {
        break missingId;
      }

      id = R.id.c0;
      View brandSection = ViewBindings.findChildViewById(rootView, id);
      if (brandSection == null) {
        break missingId;
      }

      id = R.id.d0;
      View colorSection = ViewBindings.findChildViewById(rootView, id);
      if (colorSection == null) {
        break missingId;
      }

      id = R.id.e0;
      View sizeSection = ViewBindings.findChildViewById(rootView, id);
      if (sizeSection == null) {
        break missingId;
      }

      id = R.id.f0;
      View ratingSection = ViewBindings.findChildViewById(rootView, id);
      if (ratingSection == null) {
        break missingId;
      }

      id = R.id.g0;
      View shippingSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingSection == null) {
        break missingId;
      }

      // The two buttons are looked up back to back, R.id.v0 before R.id.w0; R.id.w0 is also the
      // button ID in the clip-folder bottom-sheet binding.
      id = R.id.v0;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.w0;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      // The rows are checked in the order of their numbers, so a missing row n is reported only
      // when rows 1 to n-1 exist.
      id = R.id.y0;
      LinearLayout optionRow1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow1 == null) {
        break missingId;
      }

      id = R.id.Y1;
      LinearLayout optionRow2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow2 == null) {
        break missingId;
      }

      id = R.id.Z1;
      LinearLayout optionRow3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow3 == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout optionRow4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow4 == null) {
        break missingId;
      }

      id = R.id.f2;
      LinearLayout optionRow5 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow5 == null) {
        break missingId;
      }

      id = R.id.i2;
      LinearLayout optionRow6 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow6 == null) {
        break missingId;
      }

      id = R.id.j2;
      LinearLayout optionRow7 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow7 == null) {
        break missingId;
      }

      id = R.id.k2;
      LinearLayout optionRow8 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow8 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout optionRow9 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow9 == null) {
        break missingId;
      }

      id = R.id.t2;
      LinearLayout optionRow10 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow10 == null) {
        break missingId;
      }

      id = R.id.v2;
      LinearLayout optionRow11 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow11 == null) {
        break missingId;
      }

      id = R.id.w2;
      LinearLayout optionRow12 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow12 == null) {
        break missingId;
      }

      id = R.id.x2;
      LinearLayout optionRow13 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow13 == null) {
        break missingId;
      }

      id = R.id.y2;
      LinearLayout optionRow14 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow14 == null) {
        break missingId;
      }

      // The root cast sits between the row and icon lookups: if every section, button and row was
      // found but the root is not a NestedScrollView, ClassCastException is thrown before the
      // icons are checked.
      NestedScrollView contentScroll = (NestedScrollView) rootView;

      id = R.id.Y4;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.a5;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // A view here that is not an EditText, even a plain TextView, which is EditText's
      // superclass, fails the cast in this assignment.
      id = R.id.v5;
      EditText keywordInput = ViewBindings.findChildViewById(rootView, id);
      if (keywordInput == null) {
        break missingId;
      }

      id = R.id.B9;
      SwitchCompat autoSaveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoSaveSwitch == null) {
        break missingId;
      }

      id = R.id.C9;
      SwitchCompat notifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (notifySwitch == null) {
        break missingId;
      }

      id = R.id.Y9;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The seven labels are looked up from labelText1 to labelText7; for example, if R.id.Ea is
      // absent, labels 1 and 2 have already been found and the error names R.id.Ea's resource
      // entry.
      id = R.id.ga;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.ka;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.Ea;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.hb;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.ob;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.rb;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.sb;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      // The last four lookups pair two LinearLayouts with two TextViews; R.id.Nb is the final
      // check, so reaching the constructor means all 45 lookups returned non-null.
      id = R.id.tb;
      LinearLayout footerRow = ViewBindings.findChildViewById(rootView, id);
      if (footerRow == null) {
        break missingId;
      }

      id = R.id.Gb;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.Hb;
      LinearLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.Nb;
      TextView footerLabel = ViewBindings.findChildViewById(rootView, id);
      if (footerLabel == null) {
        break missingId;
      }

      // Arguments are passed by position; the root appears twice, once cast for rootView and again
      // as contentScroll, both the same object.
      return new FragmentSelectSearchConditionBinding((NestedScrollView) rootView, filterSection,
          dateSection, periodSection, keywordSection, categorySection, priceSection, sortSection,
          brandSection, colorSection, sizeSection, ratingSection, shippingSection, resetButton,
          applyButton, optionRow1, optionRow2, optionRow3, optionRow4, optionRow5, optionRow6,
          optionRow7, optionRow8, optionRow9, optionRow10, optionRow11, optionRow12, optionRow13,
          optionRow14, contentScroll, leftIcon, rightIcon, keywordInput, autoSaveSwitch,
          notifySwitch, titleText, labelText1, labelText2, labelText3, labelText4, labelText5,
          labelText6, labelText7, footerRow, footerText, footerContainer, footerLabel);
    }
    // getResourceName yields the full package:type/entry form; if the failing ID is not in these
    // resources it throws Resources.NotFoundException, which then propagates in place of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
