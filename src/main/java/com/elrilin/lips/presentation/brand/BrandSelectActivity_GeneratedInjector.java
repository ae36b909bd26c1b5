/*
 * Entry-point interface installed in ActivityComponent, whose inject method
 * Hilt_BrandSelectActivity calls after casting its component to this type.
 */
package com.elrilin.lips.presentation.brand;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandSelectActivity_GeneratedInjector {
  void inject(BrandSelectActivity brandSelectActivity);
}
