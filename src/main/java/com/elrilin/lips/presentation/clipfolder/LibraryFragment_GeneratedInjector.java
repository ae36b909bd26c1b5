package com.elrilin.lips.presentation.clipfolder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LibraryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LibraryFragment_GeneratedInjector {
  void injectFragment(LibraryFragment libraryFragment);
}
