/*
 * Provides GetIsSelectedFolderUseCaseImpl to Dagger from a ClipFolderRepository provider. The
 * factory stores the provider, and each get call resolves it and constructs the use case through
 * newInstance. create is the static entry used to obtain the factory.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

import com.elrilin.lips.domain.repository.ClipFolderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata carries no scope value, so the factory keeps no instance and each get returns a
 * new object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class GetIsSelectedFolderUseCaseImpl_Factory implements Factory<GetIsSelectedFolderUseCaseImpl> {
    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public GetIsSelectedFolderUseCaseImpl_Factory(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public GetIsSelectedFolderUseCaseImpl get() {
        return newInstance(clipFolderRepositoryProvider.get());
    }

    public static GetIsSelectedFolderUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new GetIsSelectedFolderUseCaseImpl_Factory(clipFolderRepositoryProvider);
    }

    // Usable without a factory when the repository is already at hand.
    public static GetIsSelectedFolderUseCaseImpl newInstance(
            ClipFolderRepository clipFolderRepository) {
        return new GetIsSelectedFolderUseCaseImpl(clipFolderRepository);
    }
}
