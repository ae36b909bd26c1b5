/*
 * Entry point in ActivityComponent that sets SelectProductPatternForPostCreateActivity's injected
 * fields; Hilt_SelectProductPatternForPostCreateActivity casts its activity component to this type
 * and passes itself to inject.
 */
package com.elrilin.lips.presentation.post.create.rate.select.productpattern;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SelectProductPatternForPostCreateActivity.class)
@GeneratedEntryPoint
public interface SelectProductPatternForPostCreateActivity_GeneratedInjector {
    void inject(SelectProductPatternForPostCreateActivity selectProductPatternForPostCreateActivity);
}
