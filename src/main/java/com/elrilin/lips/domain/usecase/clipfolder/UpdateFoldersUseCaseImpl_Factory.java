/*
 * Supplies UpdateFoldersUseCaseImpl backed by a ClipFolderRepository. The provider given to create
 * or the constructor is kept and resolved on each get(), which then constructs a new use case.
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
public final class UpdateFoldersUseCaseImpl_Factory implements Factory<UpdateFoldersUseCaseImpl> {
    private Provider<ClipFolderRepository> repositoryProvider;

    public UpdateFoldersUseCaseImpl_Factory(Provider<ClipFolderRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UpdateFoldersUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> repositoryProvider) {
        return new UpdateFoldersUseCaseImpl_Factory(repositoryProvider);
    }

    @Override
    public UpdateFoldersUseCaseImpl get() {
        return new UpdateFoldersUseCaseImpl(repositoryProvider.get());
    }

    /**
     * Lets code that already has a ClipFolderRepository build the use case directly, through the
     * same constructor that get() uses, with no provider involved.
     */
    public static UpdateFoldersUseCaseImpl newInstance(ClipFolderRepository repository) {
        return new UpdateFoldersUseCaseImpl(repository);
    }
}
