/*
 * Entry point in ActivityComponent that sets SelectProductActivity's injected fields;
 * Hilt_SelectProductActivity casts its activity component to this type and calls inject.
 */
package com.elrilin.lips.presentation.post.create.rate.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SelectProductActivity.class)
@GeneratedEntryPoint
public interface SelectProductActivity_GeneratedInjector {
    void inject(SelectProductActivity selectProductActivity);
}
