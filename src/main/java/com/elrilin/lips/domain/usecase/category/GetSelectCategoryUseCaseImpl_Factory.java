/*
 * Builds GetSelectCategoryUseCaseImpl for Dagger from a CategoryRepository provider, reached
 * through create because the constructor is private. get() resolves the provider and constructs a
 * new use case on each call.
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
public final class GetSelectCategoryUseCaseImpl_Factory implements Factory<GetSelectCategoryUseCaseImpl> {
    private Provider<CategoryRepository> repositoryProvider;

    private GetSelectCategoryUseCaseImpl_Factory(Provider<CategoryRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetSelectCategoryUseCaseImpl_Factory create(
            Provider<CategoryRepository> repositoryProvider) {
        return new GetSelectCategoryUseCaseImpl_Factory(repositoryProvider);
    }

    @Override
    public GetSelectCategoryUseCaseImpl get() {
        return new GetSelectCategoryUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Takes an already resolved repository and calls the same constructor as get(), so both paths
     * create the same kind of use case without touching a Provider.
     */
    public static GetSelectCategoryUseCaseImpl newInstance(CategoryRepository repository) {
        return new GetSelectCategoryUseCaseImpl(repository);
    }
}
