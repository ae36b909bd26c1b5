/*
 * Entry point installed in the fragment component; injectFragment is called on it to fill the
 * injected members of a ClipFolderPostsFragment.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ClipFolderPostsFragment.class
)
public interface ClipFolderPostsFragment_GeneratedInjector {
  void injectFragment(ClipFolderPostsFragment fragment);
}
