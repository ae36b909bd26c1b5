package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which injectFolderListFragment fills FolderListFragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FolderListFragment.class
)
public interface FolderListFragment_GeneratedInjector {
  void injectFolderListFragment(FolderListFragment folderListFragment);
}
