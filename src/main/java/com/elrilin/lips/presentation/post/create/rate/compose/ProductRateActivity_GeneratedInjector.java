/*
 * Entry point in the activity component; Hilt_ProductRateActivity casts the component to this
 * interface and calls its method to fill in a ProductRateActivity's injected fields.
 */
package com.elrilin.lips.presentation.post.create.rate.compose;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductRateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductRateActivity_GeneratedInjector {
  void injectProductRateActivity(ProductRateActivity productRateActivity);
}
