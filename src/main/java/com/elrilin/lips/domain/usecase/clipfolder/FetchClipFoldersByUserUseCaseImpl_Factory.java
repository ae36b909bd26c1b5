/*
 * Produces FetchClipFoldersByUserUseCaseImpl from a ClipFolderRepository provider held in a final
 * field. The factory is built through its public constructor, and each get() resolves the
 * repository and returns a new use case.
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
public final class FetchClipFoldersByUserUseCaseImpl_Factory implements Factory<FetchClipFoldersByUserUseCaseImpl> {
    private final Provider<ClipFolderRepository> repositoryProvider;

    public FetchClipFoldersByUserUseCaseImpl_Factory(
            Provider<ClipFolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FetchClipFoldersByUserUseCaseImpl get() {
        return new FetchClipFoldersByUserUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Does the same construction as get(), but with a repository the caller supplies, so no
     * provider lookup happens.
     */
    public static FetchClipFoldersByUserUseCaseImpl newInstance(
            ClipFolderRepository repository) {
        return new FetchClipFoldersByUserUseCaseImpl(repository);
    }
}
