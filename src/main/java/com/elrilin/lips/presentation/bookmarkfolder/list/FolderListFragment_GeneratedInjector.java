package com.elrilin.lips.presentation.bookmarkfolder.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FolderListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FolderListFragment_GeneratedInjector {
  void injectFolderListFragment(FolderListFragment folderListFragment);
}
