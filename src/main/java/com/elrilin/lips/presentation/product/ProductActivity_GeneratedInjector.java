/*
 * Entry point installed in ActivityComponent; Hilt_ProductActivity casts its generated component
 * to this type and calls injectProductActivity once, from inject().
 */
package com.elrilin.lips.presentation.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ProductActivity_GeneratedInjector {
  void injectProductActivity(ProductActivity productActivity);
}
