/*
 * Hands out FetchAllClippedProductsUseCaseImpl instances built over a ClipFolderRepository. The
 * provider is kept from construction and asked for the repository only when get() runs, so each
 * get() yields a separate use case.
 */
package com.elrilin.lips.domain.usecase.clipfolder;

import com.elrilin.lips.domain.repository.ClipFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchAllClippedProductsUseCaseImpl_Factory implements Factory<FetchAllClippedProductsUseCaseImpl> {
    private Provider<ClipFolderRepository> repositoryProvider;

    public FetchAllClippedProductsUseCaseImpl_Factory(
            Provider<ClipFolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchAllClippedProductsUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> repositoryProvider) {
        return new FetchAllClippedProductsUseCaseImpl_Factory(repositoryProvider);
    }

    @Override
    public FetchAllClippedProductsUseCaseImpl get() {
        return new FetchAllClippedProductsUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Direct route for callers that already hold a ClipFolderRepository. It matches get() argument
     * for argument, so a change to the use case constructor must be made in both places.
     */
    public static FetchAllClippedProductsUseCaseImpl newInstance(
            ClipFolderRepository repository) {
        return new FetchAllClippedProductsUseCaseImpl(repository);
    }
}
