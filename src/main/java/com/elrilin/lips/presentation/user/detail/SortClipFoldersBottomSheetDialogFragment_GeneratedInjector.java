/*
 * Entry point installed in the fragment component; Hilt_SortClipFoldersBottomSheetDialogFragment
 * casts its generated component to this interface and calls inject at most once, when the fragment
 * is attached.
 */
package com.elrilin.lips.presentation.user.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SortClipFoldersBottomSheetDialogFragment.class
)
public interface SortClipFoldersBottomSheetDialogFragment_GeneratedInjector {
  void inject(SortClipFoldersBottomSheetDialogFragment sortClipFoldersBottomSheetDialogFragment);
}
