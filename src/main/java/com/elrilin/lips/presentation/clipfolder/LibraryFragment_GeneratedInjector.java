package com.elrilin.lips.presentation.clipfolder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component through which injectFragment fills LibraryFragment's fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LibraryFragment.class
)
public interface LibraryFragment_GeneratedInjector {
  void injectFragment(LibraryFragment fragment);
}
