/*
 * Resolves the children of the view_product_header layout by id once and keeps typed, final
 * references to them, so callers reach each view through a field instead of repeated lookups.
 * inflate builds the tree without attaching it, optionally adds it to the given parent, then hands
 * the new root to bind. bind looks the children up in a fixed order, stops at the first one not
 * found and throws with that id's resource name; when all are found it passes them to the private
 * constructor, which only stores them. The root must be a ConstraintLayout, and it doubles as
 * productPatternLabelsRoot.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.product.component.header.ProductInfoCommerceView;

/**
 * Instances come only from bind or inflate, because the constructor is private; every field is
 * final and set once, so a binding keeps pointing at the view tree it was built from.
 */
public final class ViewProductHeaderBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object here and in
   * productPatternLabelsRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView banner;

  /**
   * ComposeView only hosts Compose content; the binding holds the container, and the caller
   * supplies what it shows through setContent.
   */
  @NonNull
  public final ComposeView colorDiagnoseButton;

  @NonNull
  public final RecyclerView commerceBundleRecyclerView;

  @NonNull
  public final ComposeView compareFoundationButton;

  @NonNull
  public final ProductInfoCommerceView commerceInfo;

  @NonNull
  public final ComposeView externalSiteButtons;

  @NonNull
  public final ViewPager2 imageViewPagerProduct;

  @NonNull
  public final ConstraintLayout layoutBrandName;

  @NonNull
  public final LinearLayout layoutRenewalLink;

  @NonNull
  public final LinearLayout layoutRenewalLinkClickable;

  @NonNull
  public final ImageView next;

  /**
   * A ConstraintLayout helper rather than a drawn view; changing its visibility applies to the
   * views it references in the layout.
   */
  @NonNull
  public final Group patternBorderGroup;

  @NonNull
  public final RecyclerView patternRecyclerView;

  @NonNull
  public final View patternRecyclerViewBottomLine;

  @NonNull
  public final View patternRecyclerViewTopLine;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ComposeView productElement;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout productPatternLabelsRoot;

  @NonNull
  public final ComposeView productPatternLabels;

  @NonNull
  public final ComposeView productRankingGuide;

  @NonNull
  public final ImageView productRateAnnounceLabel;

  @NonNull
  public final LinearLayout ratingArea;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView renewalLinkText;

  @NonNull
  public final TextView renewalLinkText3;

  @NonNull
  public final ComposeView seeReviewsButton;

  @NonNull
  public final View space;

  @NonNull
  public final View spaceUnderRenewalLink;

  @NonNull
  public final TextView textCommerceBundleLabel;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewInStockRequest;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewRate;

  @NonNull
  public final TextView textViewSearchShop;

  @NonNull
  public final TextView textViewSmallPostsWithCount;

  /**
   * Only copies arguments into fields and checks nothing; the non-null guarantee comes from bind,
   * which calls this only after each lookup succeeded. Arguments are positional, so adding a view
   * means keeping this parameter list, the fields and the call in bind in step.
   */
  private ViewProductHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView banner, @NonNull ComposeView colorDiagnoseButton,
      @NonNull RecyclerView commerceBundleRecyclerView, @NonNull ComposeView compareFoundationButton,
      @NonNull ProductInfoCommerceView commerceInfo,
      @NonNull ComposeView externalSiteButtons, @NonNull ViewPager2 imageViewPagerProduct,
      @NonNull ConstraintLayout layoutBrandName, @NonNull LinearLayout layoutRenewalLink,
      @NonNull LinearLayout layoutRenewalLinkClickable, @NonNull ImageView next,
      @NonNull Group patternBorderGroup, @NonNull RecyclerView patternRecyclerView,
      @NonNull View patternRecyclerViewBottomLine, @NonNull View patternRecyclerViewTopLine,
      @NonNull ImageView prev, @NonNull ComposeView productElement,
      @NonNull ConstraintLayout productPatternLabelsRoot, @NonNull ComposeView productPatternLabels,
      @NonNull ComposeView productRankingGuide, @NonNull ImageView productRateAnnounceLabel,
      @NonNull LinearLayout ratingArea, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView renewalLinkText, @NonNull TextView renewalLinkText3,
      @NonNull ComposeView seeReviewsButton, @NonNull View space,
      @NonNull View spaceUnderRenewalLink, @NonNull TextView textCommerceBundleLabel,
      @NonNull TextView textViewBrandName, @NonNull TextView textViewInStockRequest,
      @NonNull TextView textViewName, @NonNull TextView textViewPrice,
      @NonNull TextView textViewRate, @NonNull TextView textViewSearchShop,
      @NonNull TextView textViewSmallPostsWithCount) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.banner = banner;
    this.colorDiagnoseButton = colorDiagnoseButton;
    this.commerceBundleRecyclerView = commerceBundleRecyclerView;
    this.compareFoundationButton = compareFoundationButton;
    this.commerceInfo = commerceInfo;
    this.externalSiteButtons = externalSiteButtons;
    this.imageViewPagerProduct = imageViewPagerProduct;
    this.layoutBrandName = layoutBrandName;
    this.layoutRenewalLink = layoutRenewalLink;
    this.layoutRenewalLinkClickable = layoutRenewalLinkClickable;
    this.next = next;
    this.patternBorderGroup = patternBorderGroup;
    this.patternRecyclerView = patternRecyclerView;
    this.patternRecyclerViewBottomLine = patternRecyclerViewBottomLine;
    this.patternRecyclerViewTopLine = patternRecyclerViewTopLine;
    this.prev = prev;
    this.productElement = productElement;
    this.productPatternLabelsRoot = productPatternLabelsRoot;
    this.productPatternLabels = productPatternLabels;
    this.productRankingGuide = productRankingGuide;
    this.productRateAnnounceLabel = productRateAnnounceLabel;
    this.ratingArea = ratingArea;
    this.ratingBar = ratingBar;
    this.renewalLinkText = renewalLinkText;
    this.renewalLinkText3 = renewalLinkText3;
    this.seeReviewsButton = seeReviewsButton;
    this.space = space;
    this.spaceUnderRenewalLink = spaceUnderRenewalLink;
    this.textCommerceBundleLabel = textCommerceBundleLabel;
    this.textViewBrandName = textViewBrandName;
    this.textViewInStockRequest = textViewInStockRequest;
    this.textViewName = textViewName;
    this.textViewPrice = textViewPrice;
    this.textViewRate = textViewRate;
    this.textViewSearchShop = textViewSearchShop;
    this.textViewSmallPostsWithCount = textViewSmallPostsWithCount;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is searched under rootView with ViewBindings.findChildViewById, which yields null
   * when no view with that id exists there. The labelled block gives one exit path for any missing
   * view: the first null breaks out, skipping the constructor call, and execution falls through to
   * the throw after the block.
   */
  @NonNull
  public static ViewProductHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found; the
    // error message is built from it.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first in this
      // sequence is named; for example, with both next and prev absent the message names next.
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries this id; the break leaves the whole
      // block at once, so later views are not searched.
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.colorDiagnoseButton;
      ComposeView colorDiagnoseButton = ViewBindings.findChildViewById(rootView, id);
      if (colorDiagnoseButton == null) {
        break missingId;
      }

      id = R.id.commerceBundleRecyclerView;
      RecyclerView commerceBundleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commerceBundleRecyclerView == null) {
        break missingId;
      }

      id = R.id.compareFoundationButton;
      ComposeView compareFoundationButton = ViewBindings.findChildViewById(rootView, id);
      if (compareFoundationButton == null) {
        break missingId;
      }

      id = R.id.commerceInfo;
      ProductInfoCommerceView commerceInfo = ViewBindings.findChildViewById(rootView, id);
      if (commerceInfo == null) {
        break missingId;
      }

      id = R.id.externalSiteButtons;
      ComposeView externalSiteButtons = ViewBindings.findChildViewById(rootView, id);
      if (externalSiteButtons == null) {
        break missingId;
      }

      id = R.id.imageViewPagerProduct;
      ViewPager2 imageViewPagerProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPagerProduct == null) {
        break missingId;
      }

      id = R.id.layoutBrandName;
      ConstraintLayout layoutBrandName = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandName == null) {
        break missingId;
      }

      id = R.id.layoutRenewalLink;
      LinearLayout layoutRenewalLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewalLink == null) {
        break missingId;
      }

      id = R.id.layoutRenewalLinkClickable;
      LinearLayout layoutRenewalLinkClickable = ViewBindings.findChildViewById(rootView, id);
      if (layoutRenewalLinkClickable == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.patternBorderGroup;
      Group patternBorderGroup = ViewBindings.findChildViewById(rootView, id);
      if (patternBorderGroup == null) {
        break missingId;
      }

      id = R.id.patternRecyclerView;
      RecyclerView patternRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (patternRecyclerView == null) {
        break missingId;
      }

      id = R.id.patternRecyclerViewBottomLine;
      View patternRecyclerViewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (patternRecyclerViewBottomLine == null) {
        break missingId;
      }

      id = R.id.patternRecyclerViewTopLine;
      View patternRecyclerViewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (patternRecyclerViewTopLine == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.productElement;
      ComposeView productElement = ViewBindings.findChildViewById(rootView, id);
      if (productElement == null) {
        break missingId;
      }

      // The root is cast, not looked up, and is not checked; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout productPatternLabelsRoot = (ConstraintLayout) rootView;

      id = R.id.productPatternLabels;
      ComposeView productPatternLabels = ViewBindings.findChildViewById(rootView, id);
      if (productPatternLabels == null) {
        break missingId;
      }

      id = R.id.productRankingGuide;
      ComposeView productRankingGuide = ViewBindings.findChildViewById(rootView, id);
      if (productRankingGuide == null) {
        break missingId;
      }

      id = R.id.productRateAnnounceLabel;
      ImageView productRateAnnounceLabel = ViewBindings.findChildViewById(rootView, id);
      if (productRateAnnounceLabel == null) {
        break missingId;
      }

      // The id is written rating_area while the field is ratingArea, so search by this id, not by
      // the field name, when tracing it in the layout.
      id = R.id.rating_area;
      LinearLayout ratingArea = ViewBindings.findChildViewById(rootView, id);
      if (ratingArea == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.renewalLinkText;
      TextView renewalLinkText = ViewBindings.findChildViewById(rootView, id);
      if (renewalLinkText == null) {
        break missingId;
      }

      id = R.id.renewalLinkText3;
      TextView renewalLinkText3 = ViewBindings.findChildViewById(rootView, id);
      if (renewalLinkText3 == null) {
        break missingId;
      }

      id = R.id.seeReviewsButton;
      ComposeView seeReviewsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeReviewsButton == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceUnderRenewalLink;
      View spaceUnderRenewalLink = ViewBindings.findChildViewById(rootView, id);
      if (spaceUnderRenewalLink == null) {
        break missingId;
      }

      id = R.id.textCommerceBundleLabel;
      TextView textCommerceBundleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCommerceBundleLabel == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      TextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewInStockRequest;
      TextView textViewInStockRequest = ViewBindings.findChildViewById(rootView, id);
      if (textViewInStockRequest == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewRate;
      TextView textViewRate = ViewBindings.findChildViewById(rootView, id);
      if (textViewRate == null) {
        break missingId;
      }

      id = R.id.textViewSearchShop;
      TextView textViewSearchShop = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearchShop == null) {
        break missingId;
      }

      id = R.id.textViewSmallPostsWithCount;
      TextView textViewSmallPostsWithCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewSmallPostsWithCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every argument is non-null; the
      // root is cast again for the rootView parameter.
      return new ViewProductHeaderBinding((ConstraintLayout) rootView, arrowImage, banner,
          colorDiagnoseButton, commerceBundleRecyclerView, compareFoundationButton, commerceInfo,
          externalSiteButtons,
          imageViewPagerProduct, layoutBrandName, layoutRenewalLink, layoutRenewalLinkClickable,
          next, patternBorderGroup, patternRecyclerView, patternRecyclerViewBottomLine,
          patternRecyclerViewTopLine, prev, productElement, productPatternLabelsRoot,
          productPatternLabels, productRankingGuide, productRateAnnounceLabel, ratingArea,
          ratingBar, renewalLinkText, renewalLinkText3, seeReviewsButton, space,
          spaceUnderRenewalLink, textCommerceBundleLabel, textViewBrandName,
          textViewInStockRequest, textViewName, textViewPrice, textViewRate, textViewSearchShop,
          textViewSmallPostsWithCount);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message
    // names the view readably, ending in id/arrow_image when the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so bind either returns a
    // complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; with true, a null parent fails at
   * addView.
   */
  @NonNull
  public static ViewProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.view_product_header, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root as the view handed to bind while still placing it in
      // parent.
      parent.addView(root);
    }
    // If a child is missing, bind throws here, after root may already have been added to parent.
    return bind(root);
  }
}
