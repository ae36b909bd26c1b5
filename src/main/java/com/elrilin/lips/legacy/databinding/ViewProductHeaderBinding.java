/*
 * Wraps the product header layout, whose root is a ConstraintLayout, in typed references to its
 * descendants and the root itself. Callers reach it through inflate, which builds layout I3 and
 * passes the root to bind. bind finds 36 descendants in a fixed order and casts the root once more
 * as headerLayout. It returns a finished binding only when every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first id it could not find, so an instance never holds
 * a null view.
 */
package com.elrilin.lips.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.legacy.R;
import com.elrilin.lips.presentation.product.component.header.ProductInfoCommerceView;

/**
 * Only bind can create instances, because the constructor is private. Every public field is final,
 * so a binding's view references cannot change after bind returns.
 */
public final class ViewProductHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same object here and to headerLayout, so both fields
   * always refer to one view.
   */
  private final ConstraintLayout rootView;

  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ComposeView firstComposeView;

  public final RecyclerView firstRecyclerView;

  public final ProductInfoCommerceView productInfoCommerceView;

  public final ComposeView secondComposeView;

  public final ComposeView thirdComposeView;

  public final ViewPager2 viewPager;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final ImageView thirdImageView;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to the views it references, and
   * those references are set in the layout, not in this class.
   */
  public final Group group;

  public final RecyclerView secondRecyclerView;

  public final View firstView;

  public final View secondView;

  public final ImageView fourthImageView;

  public final ComposeView fourthComposeView;

  // Same view as the root
  public final ConstraintLayout headerLayout;

  public final ComposeView fifthComposeView;

  public final ComposeView sixthComposeView;

  public final ImageView fifthImageView;

  public final LinearLayout thirdLinearLayout;

  public final AppCompatRatingBar ratingBar;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final ComposeView seventhComposeView;

  public final View thirdView;

  public final View fourthView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final TextView ninthTextView;

  public final TextView tenthTextView;

  /**
   * Called only from bind, which passes the arguments in field-declaration order. Many parameters
   * share a type (seven ComposeViews, ten TextViews, five ImageViews), so swapping two of the same
   * type would still compile but bind the wrong views. Keep bind's argument list matched to this
   * one when either changes.
   */
  private ViewProductHeaderBinding(ConstraintLayout rootView, ImageView firstImageView,
      ImageView secondImageView, ComposeView firstComposeView, RecyclerView firstRecyclerView,
      ProductInfoCommerceView productInfoCommerceView, ComposeView secondComposeView,
      ComposeView thirdComposeView, ViewPager2 viewPager, ConstraintLayout constraintLayout,
      LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, ImageView thirdImageView,
      Group group, RecyclerView secondRecyclerView, View firstView, View secondView,
      ImageView fourthImageView, ComposeView fourthComposeView, ConstraintLayout headerLayout,
      ComposeView fifthComposeView, ComposeView sixthComposeView, ImageView fifthImageView,
      LinearLayout thirdLinearLayout, AppCompatRatingBar ratingBar, TextView firstTextView,
      TextView secondTextView, ComposeView seventhComposeView, View thirdView, View fourthView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, TextView tenthTextView) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstComposeView = firstComposeView;
    this.firstRecyclerView = firstRecyclerView;
    this.productInfoCommerceView = productInfoCommerceView;
    this.secondComposeView = secondComposeView;
    this.thirdComposeView = thirdComposeView;
    this.viewPager = viewPager;
    this.constraintLayout = constraintLayout;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdImageView = thirdImageView;
    this.group = group;
    this.secondRecyclerView = secondRecyclerView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.fourthImageView = fourthImageView;
    this.fourthComposeView = fourthComposeView;
    this.headerLayout = headerLayout;
    this.fifthComposeView = fifthComposeView;
    this.sixthComposeView = sixthComposeView;
    this.fifthImageView = fifthImageView;
    this.thirdLinearLayout = thirdLinearLayout;
    this.ratingBar = ratingBar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.seventhComposeView = seventhComposeView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attach false, so parent only supplies layout params. The root is
   * then added by hand when attachToParent is true. parent may be null only when attachToParent is
   * false; otherwise addView throws a NullPointerException. Because the result comes from bind, a
   * layout that lacks any required id fails right here.
   */
  public static ViewProductHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.I3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fail-fast lookup. Each required id is searched under rootView in turn, and the first null
   * result leaves the labelled block early.
   */
  public static ViewProductHeaderBinding bind(View rootView) {
    // Set just before each lookup. When a lookup breaks out, id still holds the id that failed,
    // which the error path below reads.
    int id;
    // Every break jumps past the return at the block's end straight to the throw. The only normal
    // exit is that return, after all 36 lookups have found a view.
    missingId: {
      id = R.id.A;
      // findChildViewById is generic, so each assignment contains an implicit cast. A view that
      // exists under the right id but has an incompatible type throws ClassCastException here
      // instead of taking the null path.
      ImageView firstImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.G;
      ImageView secondImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.F1;
      ComposeView firstComposeView = ViewBindings.findChildViewById(rootView, id);
      if (firstComposeView == null) {
        break missingId;
      }

      id = R.id.L1;
      RecyclerView firstRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firstRecyclerView == null) {
        break missingId;
      }

      id = R.id.O1;
      ProductInfoCommerceView productInfoCommerceView = ViewBindings.findChildViewById(rootView, id);
      if (productInfoCommerceView == null) {
        break missingId;
      }

      id = R.id.P1;
      ComposeView secondComposeView = ViewBindings.findChildViewById(rootView, id);
      if (secondComposeView == null) {
        break missingId;
      }

      id = R.id.l3;
      ComposeView thirdComposeView = ViewBindings.findChildViewById(rootView, id);
      if (thirdComposeView == null) {
        break missingId;
      }

      id = R.id.P4;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.E5;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.V5;
      LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLinearLayout == null) {
        break missingId;
      }

      id = R.id.W5;
      LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLinearLayout == null) {
        break missingId;
      }

      id = R.id.R6;
      ImageView thirdImageView = ViewBindings.findChildViewById(rootView, id);
      if (thirdImageView == null) {
        break missingId;
      }

      id = R.id.b7;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.f7;
      RecyclerView secondRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (secondRecyclerView == null) {
        break missingId;
      }

      id = R.id.g7;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.h7;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.G7;
      ImageView fourthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourthImageView == null) {
        break missingId;
      }

      id = R.id.K7;
      ComposeView fourthComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fourthComposeView == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up. This throws ClassCastException if
      // the inflated root is not a ConstraintLayout. The cast sits between lookups K7 and Q7, so a
      // missing view among the first eighteen ids is reported before a wrong root type.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.Q7;
      ComposeView fifthComposeView = ViewBindings.findChildViewById(rootView, id);
      if (fifthComposeView == null) {
        break missingId;
      }

      id = R.id.R7;
      ComposeView sixthComposeView = ViewBindings.findChildViewById(rootView, id);
      if (sixthComposeView == null) {
        break missingId;
      }

      id = R.id.S7;
      ImageView fifthImageView = ViewBindings.findChildViewById(rootView, id);
      if (fifthImageView == null) {
        break missingId;
      }

      id = R.id.m8;
      LinearLayout thirdLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLinearLayout == null) {
        break missingId;
      }

      id = R.id.l8;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.M8;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.N8;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.d9;
      ComposeView seventhComposeView = ViewBindings.findChildViewById(rootView, id);
      if (seventhComposeView == null) {
        break missingId;
      }

      id = R.id.r9;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.u9;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.K9;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.ga;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.Ha;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.Xa;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.lb;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.yb;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.Jb;
      TextView ninthTextView = ViewBindings.findChildViewById(rootView, id);
      if (ninthTextView == null) {
        break missingId;
      }

      id = R.id.Ob;
      TextView tenthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tenthTextView == null) {
        break missingId;
      }

      // headerLayout is passed twice, first as rootView and again for the headerLayout field.
      return new ViewProductHeaderBinding(headerLayout, firstImageView, secondImageView,
          firstComposeView, firstRecyclerView, productInfoCommerceView, secondComposeView,
          thirdComposeView, viewPager, constraintLayout, firstLinearLayout, secondLinearLayout,
          thirdImageView, group, secondRecyclerView, firstView, secondView, fourthImageView,
          fourthComposeView, headerLayout, fifthComposeView, sixthComposeView, fifthImageView,
          thirdLinearLayout, ratingBar, firstTextView, secondTextView, seventhComposeView,
          thirdView, fourthView, thirdTextView, fourthTextView, fifthTextView, sixthTextView,
          seventhTextView, eighthTextView, ninthTextView, tenthTextView);
    }
    // id holds the first id, in the order above, whose lookup returned null. For example, if A and
    // G resolve but F1 does not, the message names F1 and no later ids are checked.
    // getResourceName gives the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one absent view is reported per call, even when several are absent. Fixing one can
    // expose the next on a later run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
