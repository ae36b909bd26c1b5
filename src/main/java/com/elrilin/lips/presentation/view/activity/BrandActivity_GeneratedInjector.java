/*
 * Hilt entry point installed in the activity component; Hilt_BrandActivity casts the generated
 * component to this interface to inject a BrandActivity instance.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandActivity_GeneratedInjector {
  void inject(BrandActivity brandActivity);
}
