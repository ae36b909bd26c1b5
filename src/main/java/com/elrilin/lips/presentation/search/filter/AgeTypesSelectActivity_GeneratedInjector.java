/*
 * Hilt entry point installed in ActivityComponent. Hilt_AgeTypesSelectActivity casts its generated
 * component to this interface and calls inject to fill the activity's fields.
 */
package com.elrilin.lips.presentation.search.filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AgeTypesSelectActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AgeTypesSelectActivity_GeneratedInjector {
  void inject(AgeTypesSelectActivity _unused_);
}
