/*
 * Declares the entry point that the fragment component implements. The fragment base class casts
 * its component to this type and calls inject on attach.
 */
package com.elrilin.lips.presentation.clipfolder.select.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = SelectProductClipFolderBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectProductClipFolderBottomSheetFragment_GeneratedInjector {
  /**
   * The base class passes itself here through an unchecked cast, so only
   * SelectProductClipFolderBottomSheetFragment may extend it.
   */
  void inject(SelectProductClipFolderBottomSheetFragment selectProductClipFolderBottomSheetFragment);
}
