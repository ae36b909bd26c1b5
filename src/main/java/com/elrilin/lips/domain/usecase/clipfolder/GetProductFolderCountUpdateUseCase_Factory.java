/*
 * Makes GetProductFolderCountUpdateUseCase, which takes no dependencies, so get() and
 * newInstance() each call the no-argument constructor and return a new object.
 */
package com.elrilin.lips.domain.usecase.clipfolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Reusable scope noted here is not applied by the factory itself, and get() builds a new
 * object on each call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetProductFolderCountUpdateUseCase_Factory implements Factory<GetProductFolderCountUpdateUseCase> {
    @Override
    public GetProductFolderCountUpdateUseCase get() {
        return new GetProductFolderCountUpdateUseCase();
    }

    public static GetProductFolderCountUpdateUseCase newInstance() {
        return new GetProductFolderCountUpdateUseCase();
    }

    private static final class InstanceHolder {
        static final GetProductFolderCountUpdateUseCase_Factory INSTANCE = new GetProductFolderCountUpdateUseCase_Factory();
    }
}
