/*
 * Entry point, installed in the activity component, through which
 * Hilt_ProductElementSummaryActivity.inject casts its component and injects the activity's fields.
 */
package com.elrilin.lips.presentation.product.element;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductElementSummaryActivity.class
)
public interface ProductElementSummaryActivity_GeneratedInjector {
  void injectActivity(ProductElementSummaryActivity activity);
}
