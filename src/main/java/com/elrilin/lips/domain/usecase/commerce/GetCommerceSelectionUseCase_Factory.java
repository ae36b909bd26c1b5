/*
 * Wraps an ElrilinService provider so that Dagger can produce the commerce selection use case.
 * create and the constructor only store the provider, and resolution waits until get().
 */
package com.elrilin.lips.domain.usecase.commerce;

import com.elrilin.lips.data.api.ElrilinService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds GetCommerceSelectionUseCase straight from ElrilinService rather than a repository, with
 * a new instance on every get().
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceSelectionUseCase_Factory implements Factory<GetCommerceSelectionUseCase> {
    private Provider<ElrilinService> serviceProvider;

    public GetCommerceSelectionUseCase_Factory(Provider<ElrilinService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static GetCommerceSelectionUseCase_Factory create(
            Provider<ElrilinService> serviceProvider) {
        return new GetCommerceSelectionUseCase_Factory(serviceProvider);
    }

    /**
     * Reads the service provider at call time, so the use case receives whatever instance the
     * provider hands back then.
     */
    @Override
    public GetCommerceSelectionUseCase get() {
        return new GetCommerceSelectionUseCase(serviceProvider.get());
    }

    /**
     * Accepts a service directly and calls the same constructor, with no provider involved.
     */
    public static GetCommerceSelectionUseCase newInstance(ElrilinService service) {
        return new GetCommerceSelectionUseCase(service);
    }
}
