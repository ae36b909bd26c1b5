/*
 * Activity-component entry point with a single method for injecting a SearchActivity's members.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SearchActivity.class
)
public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity activity);
}
