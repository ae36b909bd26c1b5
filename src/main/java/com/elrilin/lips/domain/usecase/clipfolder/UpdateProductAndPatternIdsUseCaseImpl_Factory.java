/*
 * Provides UpdateProductAndPatternIdsUseCaseImpl over a ClipFolderRepository. Construction only
 * keeps the provider, and each get() asks it for a repository before creating a fresh use case.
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
public final class UpdateProductAndPatternIdsUseCaseImpl_Factory implements Factory<UpdateProductAndPatternIdsUseCaseImpl> {
    private Provider<ClipFolderRepository> repositoryProvider;

    public UpdateProductAndPatternIdsUseCaseImpl_Factory(
            Provider<ClipFolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateProductAndPatternIdsUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> repositoryProvider) {
        return new UpdateProductAndPatternIdsUseCaseImpl_Factory(repositoryProvider);
    }

    /**
     * Each call yields a distinct use case, but if the provider is scoped, those use cases may
     * still share one repository.
     */
    @Override
    public UpdateProductAndPatternIdsUseCaseImpl get() {
        return new UpdateProductAndPatternIdsUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Skips the provider entirely, for callers that already hold a repository.
     */
    public static UpdateProductAndPatternIdsUseCaseImpl newInstance(
            ClipFolderRepository repository) {
        return new UpdateProductAndPatternIdsUseCaseImpl(repository);
    }
}
