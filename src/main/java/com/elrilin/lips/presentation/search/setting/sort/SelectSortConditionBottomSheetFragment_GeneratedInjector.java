/*
 * Entry point installed in the fragment component; Hilt_SelectSortConditionBottomSheetFragment
 * casts its component to this interface and calls injectFragment to fill the fragment's injected
 * fields.
 */
package com.elrilin.lips.presentation.search.setting.sort;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectSortConditionBottomSheetFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SelectSortConditionBottomSheetFragment_GeneratedInjector {
  void injectFragment(SelectSortConditionBottomSheetFragment selectSortConditionBottomSheetFragment);
}
