/*
 * Hilt entry point installed in the activity component; Hilt_BrandSearchActivity casts the
 * generated component to this interface to inject a BrandSearchActivity instance.
 */
package com.elrilin.lips.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BrandSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BrandSearchActivity_GeneratedInjector {
  void inject(BrandSearchActivity brandSearchActivity);
}
