/*
 * Entry-point interface for the fragment component: casting that component to it and calling
 * inject fills ArticleFragment's injected members.
 */
package com.elrilin.lips.presentation.article;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ArticleFragment_GeneratedInjector {
  void inject(ArticleFragment articleFragment);
}
