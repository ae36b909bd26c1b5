/*
 * Hilt entry point installed in the fragment component; casting that component to this interface
 * lets a caller inject the members of a given SelectClipFolderBottomSheetFragment.
 */
package com.elrilin.lips.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectClipFolderBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectClipFolderBottomSheetFragment_GeneratedInjector {
  void injectSelectClipFolderBottomSheetFragment(
      SelectClipFolderBottomSheetFragment selectClipFolderBottomSheetFragment);
}
