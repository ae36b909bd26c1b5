/*
 * Hilt entry point in the fragment component; its injectFragment method is how
 * ClipFolderProductsFragment gets its injected fields filled.
 */
package com.elrilin.lips.presentation.clipfolder.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClipFolderProductsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClipFolderProductsFragment_GeneratedInjector {
  void injectFragment(ClipFolderProductsFragment clipFolderProductsFragment);
}
