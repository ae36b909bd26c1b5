/*
 * Supplies GetSelectedProductPatternIdsUseCaseImpl to Dagger, built from a ClipFolderRepository.
 * The factory made by create keeps the repository provider. get resolves it on each call and
 * routes the result through newInstance into the use case constructor.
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
public final class GetSelectedProductPatternIdsUseCaseImpl_Factory implements Factory<GetSelectedProductPatternIdsUseCaseImpl> {
    // Final and set only in the constructor, so one factory always resolves through the same
    // provider.
    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public GetSelectedProductPatternIdsUseCaseImpl_Factory(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public GetSelectedProductPatternIdsUseCaseImpl get() {
        return newInstance(clipFolderRepositoryProvider.get());
    }

    public static GetSelectedProductPatternIdsUseCaseImpl_Factory create(
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new GetSelectedProductPatternIdsUseCaseImpl_Factory(clipFolderRepositoryProvider);
    }

    // Bypasses the provider entirely, so code that already holds a repository can build the use
    // case directly.
    public static GetSelectedProductPatternIdsUseCaseImpl newInstance(ClipFolderRepository clipFolderRepository) {
        return new GetSelectedProductPatternIdsUseCaseImpl(clipFolderRepository);
    }
}
