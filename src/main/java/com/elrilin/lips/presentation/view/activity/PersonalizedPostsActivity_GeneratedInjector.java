/*
 * Activity-component entry point with a single method for injecting a PersonalizedPostsActivity;
 * the component implements the injection.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = PersonalizedPostsActivity.class
)
public interface PersonalizedPostsActivity_GeneratedInjector {
  void injectPersonalizedPostsActivity(PersonalizedPostsActivity activity);
}
