/*
 * Supplies GetCategoryUseCaseImpl objects to Dagger from a CategoryRepository provider. create or
 * the constructor stores the provider, and every get() resolves it and builds a fresh use case.
 */
package com.elrilin.lips.domain.usecase.category;

import com.elrilin.lips.domain.repository.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCategoryUseCaseImpl_Factory implements Factory<GetCategoryUseCaseImpl> {
    private Provider<CategoryRepository> repositoryProvider;

    public GetCategoryUseCaseImpl_Factory(Provider<CategoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCategoryUseCaseImpl_Factory create(
            Provider<CategoryRepository> repositoryProvider) {
        return new GetCategoryUseCaseImpl_Factory(repositoryProvider);
    }

    @Override
    public GetCategoryUseCaseImpl get() {
        // The repository is looked up only here, not when the factory is made, so each call gets
        // whatever the provider returns at that moment.
        return new GetCategoryUseCaseImpl(repositoryProvider.get());
    }

    public static GetCategoryUseCaseImpl newInstance(CategoryRepository repository) {
        return new GetCategoryUseCaseImpl(repository);
    }
}
