/*
 * Declares the Hilt entry point through which the activity component fills the injected members of
 * a PersonalColorSelectActivity.
 */
package com.elrilin.lips.presentation.search.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonalColorSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PersonalColorSelectActivity_GeneratedInjector {
  /**
   * The activity component implements this; casting the component to this interface and calling it
   * performs the injection.
   */
  void injectPersonalColorSelectActivity(
      PersonalColorSelectActivity personalColorSelectActivity);
}
