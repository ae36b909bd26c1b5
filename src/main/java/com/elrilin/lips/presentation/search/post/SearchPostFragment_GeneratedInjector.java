/*
 * Declares the Hilt entry point through which the fragment component fills the injected members of
 * a SearchPostFragment.
 */
package com.elrilin.lips.presentation.search.post;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchPostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchPostFragment_GeneratedInjector {
  /**
   * Hilt_SearchPostFragment.injectIfNeeded casts its component to this interface and calls this
   * method.
   */
  void injectSearchPostFragment(SearchPostFragment searchPostFragment);
}
