/*
 * Builds GetCommerceBundleListUseCase over a CommerceRepository. The factory stores the provider
 * from create or its constructor, and get() resolves it and constructs a new use case on every
 * call.
 */
package com.elrilin.lips.domain.usecase.commerce;

import com.elrilin.lips.domain.repository.CommerceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Reusable scope is only recorded here, and get() itself never returns a cached object.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceBundleListUseCase_Factory implements Factory<GetCommerceBundleListUseCase> {
    private Provider<CommerceRepository> repositoryProvider;

    public GetCommerceBundleListUseCase_Factory(Provider<CommerceRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCommerceBundleListUseCase_Factory create(
            Provider<CommerceRepository> repositoryProvider) {
        return new GetCommerceBundleListUseCase_Factory(repositoryProvider);
    }

    @Override
    public GetCommerceBundleListUseCase get() {
        return new GetCommerceBundleListUseCase(repositoryProvider.get());
    }

    /**
     * Uses the caller's repository instead of the provider, through the same constructor as get().
     */
    public static GetCommerceBundleListUseCase newInstance(
            CommerceRepository repository) {
        return new GetCommerceBundleListUseCase(repository);
    }
}
