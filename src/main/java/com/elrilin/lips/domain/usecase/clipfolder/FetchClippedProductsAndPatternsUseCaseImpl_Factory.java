/*
 * Creates FetchClippedProductsAndPatternsUseCaseImpl over a ClipFolderRepository for Dagger. The
 * factory only stores the provider, and the repository is fetched inside get(), which gives a new
 * use case per call.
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
public final class FetchClippedProductsAndPatternsUseCaseImpl_Factory implements Factory<FetchClippedProductsAndPatternsUseCaseImpl> {
    private Provider<ClipFolderRepository> repositoryProvider;

    public FetchClippedProductsAndPatternsUseCaseImpl_Factory(
            Provider<ClipFolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static FetchClippedProductsAndPatternsUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> repositoryProvider) {
        return new FetchClippedProductsAndPatternsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * The provider is read on every call rather than cached, so the factory keeps no use case
     * between calls. Any sharing depends on how the component wraps this factory.
     */
    @Override
    public FetchClippedProductsAndPatternsUseCaseImpl get() {
        return new FetchClippedProductsAndPatternsUseCaseImpl(repositoryProvider.get());
    }

    public static FetchClippedProductsAndPatternsUseCaseImpl newInstance(
            ClipFolderRepository repository) {
        return new FetchClippedProductsAndPatternsUseCaseImpl(repository);
    }
}
