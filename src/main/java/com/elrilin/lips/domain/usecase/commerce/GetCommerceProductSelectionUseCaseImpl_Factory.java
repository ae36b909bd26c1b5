/*
 * Hands out GetCommerceProductSelectionUseCaseImpl built over a
 * CommerceProductSelectionRepository. The provider is saved when the factory is made and resolved
 * only inside get(), which returns a new use case per call.
 */
package com.elrilin.lips.domain.usecase.commerce;

import com.elrilin.lips.domain.repository.CommerceProductSelectionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCommerceProductSelectionUseCaseImpl_Factory implements Factory<GetCommerceProductSelectionUseCaseImpl> {
    private Provider<CommerceProductSelectionRepository> repositoryProvider;

    public GetCommerceProductSelectionUseCaseImpl_Factory(
            Provider<CommerceProductSelectionRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCommerceProductSelectionUseCaseImpl_Factory create(
            Provider<CommerceProductSelectionRepository> repositoryProvider) {
        return new GetCommerceProductSelectionUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * No scope is recorded for this binding, so unless the component adds caching, each injection
     * point receives its own use case from this method.
     */
    @Override
    public GetCommerceProductSelectionUseCaseImpl get() {
        return new GetCommerceProductSelectionUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Follows the same constructor path as get(), for callers that already hold the repository.
     */
    public static GetCommerceProductSelectionUseCaseImpl newInstance(
            CommerceProductSelectionRepository repository) {
        return new GetCommerceProductSelectionUseCaseImpl(repository);
    }
}
