/*
 * Declares the injection entry point of the activity component; Hilt_BrandRegisterActivity casts
 * its component to this type and passes itself to inject.
 */
package com.elrilin.lips.presentation.brand.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = BrandRegisterActivity.class)
@GeneratedEntryPoint
public interface BrandRegisterActivity_GeneratedInjector {
  void inject(BrandRegisterActivity brandRegisterActivity);
}
