/*
 * Declares the one method the fragment component uses to fill SelectScheduleBottomSheetFragment's
 * injected members. Hilt_SelectScheduleBottomSheetFragment casts generatedComponent() to this type
 * and calls inject at most once per instance.
 */
package com.elrilin.lips.presentation.post.create.scedule;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectScheduleBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface SelectScheduleBottomSheetFragment_GeneratedInjector {
  void inject(SelectScheduleBottomSheetFragment selectScheduleBottomSheetFragment);
}
