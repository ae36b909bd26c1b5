/*
 * Assembles GetProductPatternListInClipFolderUseCaseImpl from two dependencies, a
 * ProductRepository and a ClipFolderRepository. create packs one provider for each into a factory.
 * get resolves both and passes them to newInstance, which calls the use case constructor. The two
 * providers are independent, and neither is resolved until get runs.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

import com.elrilin.lips.domain.repository.ClipFolderRepository;
import com.elrilin.lips.domain.repository.ProductRepository;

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
public final class GetProductPatternListInClipFolderUseCaseImpl_Factory implements Factory<GetProductPatternListInClipFolderUseCaseImpl> {
    private final Provider<ProductRepository> productRepositoryProvider;

    private final Provider<ClipFolderRepository> clipFolderRepositoryProvider;

    public GetProductPatternListInClipFolderUseCaseImpl_Factory(
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
        this.clipFolderRepositoryProvider = clipFolderRepositoryProvider;
    }

    @Override
    public GetProductPatternListInClipFolderUseCaseImpl get() {
        // The product repository is resolved before the clip folder repository, matching the use
        // case constructor's parameter order. Both are fetched fresh on every call, and a new use
        // case is built each time.
        return newInstance(productRepositoryProvider.get(), clipFolderRepositoryProvider.get());
    }

    public static GetProductPatternListInClipFolderUseCaseImpl_Factory create(
            Provider<ProductRepository> productRepositoryProvider,
            Provider<ClipFolderRepository> clipFolderRepositoryProvider) {
        return new GetProductPatternListInClipFolderUseCaseImpl_Factory(productRepositoryProvider, clipFolderRepositoryProvider);
    }

    // Static constructor route for callers that already hold both repositories.
    public static GetProductPatternListInClipFolderUseCaseImpl newInstance(
            ProductRepository productRepository, ClipFolderRepository clipFolderRepository) {
        return new GetProductPatternListInClipFolderUseCaseImpl(productRepository, clipFolderRepository);
    }
}
