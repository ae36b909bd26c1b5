/*
 * Hilt wrapper that installs the bindings of TrendBindingModule into the singleton component, so
 * they share the application-wide component.
 */
package com.elrilin.lips.feature.trend.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@dagger.Module(
    includes = TrendBindingModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = TrendBindingModule.class
)
public final class HiltWrapper_TrendBindingModule {
}
