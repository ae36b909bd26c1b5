/*
 * Creates ClearSelectedFolderUseCaseImpl objects on demand for Dagger. create wraps a
 * ClipFolderRepository provider in a factory; get later resolves that provider and feeds the
 * repository to newInstance, which just invokes the constructor.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

import com.elrilin.lips.domain.repository.ClipFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ClearSelectedFolderUseCaseImpl_Factory implements Factory<ClearSelectedFolderUseCaseImpl> {
    // The provider is held rather than the repository itself, so the repository is looked up when
    // get runs and not when the factory is built.
    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public ClearSelectedFolderUseCaseImpl_Factory(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public ClearSelectedFolderUseCaseImpl get() {
        return newInstance(clipFolderRepositoryProvider.get());
    }

    public static ClearSelectedFolderUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new ClearSelectedFolderUseCaseImpl_Factory(clipFolderRepositoryProvider);
    }

    // Static, so it can be called without a factory when a repository is already at hand.
    public static ClearSelectedFolderUseCaseImpl newInstance(
            ClipFolderRepository clipFolderRepository) {
        return new ClearSelectedFolderUseCaseImpl(clipFolderRepository);
    }
}
