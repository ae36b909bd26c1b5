package com.elrilin.lips.core.domain.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Installs DomainModule in SingletonComponent; OriginatingElement ties this module back to it.
 */
@dagger.Module(
    includes = DomainModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = DomainModule.class
)
public final class HiltWrapper_DomainModule {
}
