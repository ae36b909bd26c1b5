/*
 * Entry point in the fragment component; Hilt_SelectProductChannelBottomSheetFragment casts the
 * component to this interface and calls its method to fill in the fragment's injected fields.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectProductChannelBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectProductChannelBottomSheetFragment_GeneratedInjector {
  void injectSelectProductChannelBottomSheetFragment(
      SelectProductChannelBottomSheetFragment selectProductChannelBottomSheetFragment);
}
