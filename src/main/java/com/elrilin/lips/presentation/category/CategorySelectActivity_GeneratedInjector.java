/*
 * Declares the injection entry point of the activity component; Hilt_CategorySelectActivity casts
 * its component to this type and passes itself to inject.
 */
package com.elrilin.lips.presentation.category;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CategorySelectActivity.class)
@GeneratedEntryPoint
public interface CategorySelectActivity_GeneratedInjector {
  void inject(CategorySelectActivity categorySelectActivity);
}
