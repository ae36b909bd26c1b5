/*
 * Fragment component entry point; the ranking fragment's Hilt base class casts its component to
 * this interface to inject the fragment.
 */
package com.elrilin.lips.presentation.ranking2024;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProductRankingFragment.class
)
public interface ProductRankingFragment_GeneratedInjector {
  void inject(ProductRankingFragment productRankingFragment);
}
