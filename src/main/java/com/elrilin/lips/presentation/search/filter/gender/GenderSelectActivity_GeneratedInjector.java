/*
 * Declares the Hilt entry point through which the activity component fills the injected members of
 * a GenderSelectActivity.
 */
package com.elrilin.lips.presentation.search.filter.gender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GenderSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GenderSelectActivity_GeneratedInjector {
  /**
   * Hilt_GenderSelectActivity.injectIfNeeded casts its component to this interface and calls this
   * method.
   */
  void injectGenderSelectActivity(GenderSelectActivity genderSelectActivity);
}
