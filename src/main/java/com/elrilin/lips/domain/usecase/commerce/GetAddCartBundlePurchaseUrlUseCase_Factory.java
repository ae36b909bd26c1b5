/*
 * Creates GetAddCartBundlePurchaseUrlUseCase, which needs no dependencies. Both get() and
 * newInstance() call its no-argument constructor and return a separate object each time.
 */
package com.elrilin.lips.domain.usecase.commerce;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetAddCartBundlePurchaseUrlUseCase_Factory implements Factory<GetAddCartBundlePurchaseUrlUseCase> {
    /**
     * The metadata marks the binding Reusable, but nothing here caches, so any reuse has to come
     * from the component around this factory.
     */
    @Override
    public GetAddCartBundlePurchaseUrlUseCase get() {
        return new GetAddCartBundlePurchaseUrlUseCase();
    }

    public static GetAddCartBundlePurchaseUrlUseCase newInstance() {
        return new GetAddCartBundlePurchaseUrlUseCase();
    }

    private static final class InstanceHolder {
        static final GetAddCartBundlePurchaseUrlUseCase_Factory INSTANCE = new GetAddCartBundlePurchaseUrlUseCase_Factory();
    }
}
