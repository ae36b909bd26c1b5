/*
 * Binds a post cell layout whose root is a CardView. inflate creates the views, and bind resolves
 * fourteen children by ID: images, brand, product and ranking text, a rating row, a ComposeView,
 * an impression view and a schedule date-time view. bind searches the IDs one after another and
 * throws on the first absent one, so a returned binding has every field set to a found view. The
 * binding holds only these references; whatever is shown in the views is set through the public
 * fields after binding.
 */
package com.elrilin.lips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elrilin.lips.R;
import com.elrilin.lips.presentation.view.core.viewableImpression.ImpressionView;
import com.elrilin.lips.presentation.view.custom.ClipCheckView;
import com.elrilin.lips.presentation.view.custom.DynamicHeightImageView;
import com.elrilin.lips.presentation.view.custom.PostScheduleDateTimeView;

public final class ViewPostCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, after the cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View border;

  @NonNull
  public final DynamicHeightImageView dynamicHeightImageView;

  @NonNull
  public final ClipCheckView iconCheck;

  @NonNull
  public final FrameLayout imageLayout;

  @NonNull
  public final ImageView imageViewPostTypeIcon;

  @NonNull
  public final ImageView imageViewProduct;

  @NonNull
  public final ImpressionView impressionView;

  @NonNull
  public final LinearLayout layoutProductRating;

  /**
   * A ComposeView shows nothing from the XML layout itself; its UI comes from a setContent call on
   * this reference.
   */
  @NonNull
  public final ComposeView postContent;

  @NonNull
  public final ImageView prBadge;

  @NonNull
  public final TextView textViewBrandName;

  @NonNull
  public final TextView textViewProductName;

  @NonNull
  public final TextView textViewRanking;

  @NonNull
  public final PostScheduleDateTimeView viewPostScheduleDateTime;

  private ViewPostCellBinding(@NonNull CardView rootView, @NonNull View border,
      @NonNull DynamicHeightImageView dynamicHeightImageView, @NonNull ClipCheckView iconCheck,
      @NonNull FrameLayout imageLayout, @NonNull ImageView imageViewPostTypeIcon,
      @NonNull ImageView imageViewProduct, @NonNull ImpressionView impressionView,
      @NonNull LinearLayout layoutProductRating, @NonNull ComposeView postContent,
      @NonNull ImageView prBadge, @NonNull TextView textViewBrandName,
      @NonNull TextView textViewProductName, @NonNull TextView textViewRanking,
      @NonNull PostScheduleDateTimeView viewPostScheduleDateTime) {
    this.rootView = rootView;
    this.border = border;
    this.dynamicHeightImageView = dynamicHeightImageView;
    this.iconCheck = iconCheck;
    this.imageLayout = imageLayout;
    this.imageViewPostTypeIcon = imageViewPostTypeIcon;
    this.imageViewProduct = imageViewProduct;
    this.impressionView = impressionView;
    this.layoutProductRating = layoutProductRating;
    this.postContent = postContent;
    this.prBadge = prBadge;
    this.textViewBrandName = textViewBrandName;
    this.textViewProductName = textViewProductName;
    this.textViewRanking = textViewRanking;
    this.viewPostScheduleDateTime = viewPostScheduleDateTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is decided by the next step.
    View root = inflater.inflate(R.layout.view_post_cell, parent, false);
    // When attachToParent is true the root is added with parent.addView, and bind then runs on the
    // already attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostCellBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported: if both prBadge and textViewRanking
    // are absent, id still holds R.id.prBadge at the break, so the message names prBadge.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.dynamicHeightImageView;
      DynamicHeightImageView dynamicHeightImageView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeightImageView == null) {
        break missingId;
      }

      id = R.id.iconCheck;
      ClipCheckView iconCheck = ViewBindings.findChildViewById(rootView, id);
      if (iconCheck == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageViewPostTypeIcon;
      ImageView imageViewPostTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPostTypeIcon == null) {
        break missingId;
      }

      id = R.id.imageViewProduct;
      ImageView imageViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProduct == null) {
        break missingId;
      }

      id = R.id.impressionView;
      ImpressionView impressionView = ViewBindings.findChildViewById(rootView, id);
      if (impressionView == null) {
        break missingId;
      }

      id = R.id.layoutProductRating;
      LinearLayout layoutProductRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductRating == null) {
        break missingId;
      }

      id = R.id.postContent;
      ComposeView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.prBadge;
      ImageView prBadge = ViewBindings.findChildViewById(rootView, id);
      if (prBadge == null) {
        break missingId;
      }

      id = R.id.textViewBrandName;
      TextView textViewBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrandName == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      id = R.id.textViewRanking;
      TextView textViewRanking = ViewBindings.findChildViewById(rootView, id);
      if (textViewRanking == null) {
        break missingId;
      }

      id = R.id.viewPostScheduleDateTime;
      PostScheduleDateTimeView viewPostScheduleDateTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPostScheduleDateTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another type, even when all
      // fourteen children are present.
      return new ViewPostCellBinding((CardView) rootView, border, dynamicHeightImageView, iconCheck,
          imageLayout, imageViewPostTypeIcon, imageViewProduct, impressionView, layoutProductRating,
          postContent, prBadge, textViewBrandName, textViewProductName, textViewRanking,
          viewPostScheduleDateTime);
    }
    // Only a missing child reaches this point; the int ID is turned into its resource name so the
    // message names the view, e.g. ending in ":id/postContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
