/*
 * Entry point in the fragment component; Hilt_RatingItemListBottomSheetFragment casts its
 * component to this type and calls injectRatingItemListBottomSheetFragment once, when the sheet is
 * first attached.
 */
package com.elrilin.lips.presentation.view.item.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RatingItemListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RatingItemListBottomSheetFragment_GeneratedInjector {
  void injectRatingItemListBottomSheetFragment(
      RatingItemListBottomSheetFragment ratingItemListBottomSheetFragment);
}
