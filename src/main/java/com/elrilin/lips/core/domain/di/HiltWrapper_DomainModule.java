package com.elrilin.lips.core.domain.di;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds no bindings; OriginatingElement ties this module back to DomainModule.
 */
@dagger.Module
@InstallIn({})
@OriginatingElement(
    topLevelClass = DomainModule.class
)
public final class HiltWrapper_DomainModule {
}
