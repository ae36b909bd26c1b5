/*
 * Produces GetProductPatternListUseCaseImpl for Dagger from a ProductRepository provider, unlike
 * the neighbouring selection factories, which take a ClipFolderRepository. create returns a
 * factory holding the provider; get resolves it and hands the repository to newInstance, which
 * calls the constructor.
 */
package com.elrilin.lips.domain.usecase.product.patternclip.selection;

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
public final class GetProductPatternListUseCaseImpl_Factory implements Factory<GetProductPatternListUseCaseImpl> {
    private final Provider<ProductRepository> productRepositoryProvider;

    public GetProductPatternListUseCaseImpl_Factory(
            Provider<ProductRepository> productRepositoryProvider) {
        this.productRepositoryProvider = productRepositoryProvider;
    }

    @Override
    public GetProductPatternListUseCaseImpl get() {
        // No instance is kept between calls; each get yields a new use case built around whatever
        // the provider returns at that moment.
        return newInstance(productRepositoryProvider.get());
    }

    public static GetProductPatternListUseCaseImpl_Factory create(
            Provider<ProductRepository> productRepositoryProvider) {
        return new GetProductPatternListUseCaseImpl_Factory(productRepositoryProvider);
    }

    public static GetProductPatternListUseCaseImpl newInstance(
            ProductRepository productRepository) {
        return new GetProductPatternListUseCaseImpl(productRepository);
    }
}
