/*
 * Creates RemoveProductClipSelectionItemUseCaseImpl objects from a ClipFolderRepository for
 * Dagger. The graph obtains a factory through create and then calls get. get asks the stored
 * provider for the repository and passes it to newInstance, which invokes the constructor.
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
public final class RemoveProductClipSelectionItemUseCaseImpl_Factory implements Factory<RemoveProductClipSelectionItemUseCaseImpl> {
    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public RemoveProductClipSelectionItemUseCaseImpl_Factory(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public RemoveProductClipSelectionItemUseCaseImpl get() {
        // Resolving inside get rather than in the constructor defers the repository lookup until
        // the use case is actually requested, and repeats that lookup for every new instance.
        return newInstance(clipFolderRepositoryProvider.get());
    }

    public static RemoveProductClipSelectionItemUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new RemoveProductClipSelectionItemUseCaseImpl_Factory(clipFolderRepositoryProvider);
    }

    public static RemoveProductClipSelectionItemUseCaseImpl newInstance(
            ClipFolderRepository clipFolderRepository) {
        return new RemoveProductClipSelectionItemUseCaseImpl(clipFolderRepository);
    }
}
