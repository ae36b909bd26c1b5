/*
 * Builds ProductsUseCaseImpl objects on demand for Dagger, pulling a ProductRepository from a
 * provider each time one is requested.
 */
package com.elrilin.lips.domain.usecase;

import com.elrilin.lips.domain.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mark the binding as unscoped and unqualified, so this factory
 * caches no instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductsUseCaseImpl_Factory implements Factory<ProductsUseCaseImpl> {
  private final Provider<ProductRepository> productRepositoryProvider;

  public ProductsUseCaseImpl_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  @Override
  public ProductsUseCaseImpl get() {
    // The repository is resolved lazily, at each get() call rather than when the factory is
    // constructed.
    return newInstance(productRepositoryProvider.get());
  }

  public static ProductsUseCaseImpl newInstance(ProductRepository productRepository) {
    return new ProductsUseCaseImpl(productRepository);
  }
}
