/*
 * Supplies UpdateProductClipSelectionItemUseCaseImpl to the Dagger graph. The factory holds a
 * ClipFolderRepository provider given to create or to the constructor. get resolves it and passes
 * the repository to newInstance, which builds the use case.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

import com.elrilin.lips.domain.repository.ClipFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope annotation names no scope, and get constructs a new use case every time, so two
 * requests never receive the same instance from this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class UpdateProductClipSelectionItemUseCaseImpl_Factory implements Factory<UpdateProductClipSelectionItemUseCaseImpl> {
    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public UpdateProductClipSelectionItemUseCaseImpl_Factory(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public UpdateProductClipSelectionItemUseCaseImpl get() {
        return newInstance(clipFolderRepositoryProvider.get());
    }

    public static UpdateProductClipSelectionItemUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new UpdateProductClipSelectionItemUseCaseImpl_Factory(clipFolderRepositoryProvider);
    }

    public static UpdateProductClipSelectionItemUseCaseImpl newInstance(
            ClipFolderRepository clipFolderRepository) {
        return new UpdateProductClipSelectionItemUseCaseImpl(clipFolderRepository);
    }
}
