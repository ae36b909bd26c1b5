/*
 * Entry-point interface for the activity component: casting that component to it and calling
 * inject fills ArticlesActivity's injected members.
 */
package com.elrilin.lips.presentation.article;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArticlesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArticlesActivity_GeneratedInjector {
  void inject(ArticlesActivity articlesActivity);
}
