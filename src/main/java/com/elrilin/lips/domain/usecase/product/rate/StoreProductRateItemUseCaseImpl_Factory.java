/*
 * Creates StoreProductRateItemUseCaseImpl objects for Dagger from a ProductRateRepository. create
 * wraps the repository provider in a factory. get resolves that provider and passes the repository
 * to newInstance, which calls the constructor.
 */
package com.elrilin.lips.domain.usecase.product.rate;

import com.elrilin.lips.domain.repository.ProductRateRepository;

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
public final class StoreProductRateItemUseCaseImpl_Factory implements Factory<StoreProductRateItemUseCaseImpl> {
  private final Provider<ProductRateRepository> productRateRepositoryProvider;

  // Public, so a factory can also be built directly, with the same result as create.
  public StoreProductRateItemUseCaseImpl_Factory(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    this.productRateRepositoryProvider = productRateRepositoryProvider;
  }

  @Override
  public StoreProductRateItemUseCaseImpl get() {
    // The provider is queried on each call and a new use case results every time; this factory
    // holds no instance of its own.
    return newInstance(productRateRepositoryProvider.get());
  }

  public static StoreProductRateItemUseCaseImpl_Factory create(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    return new StoreProductRateItemUseCaseImpl_Factory(productRateRepositoryProvider);
  }

  public static StoreProductRateItemUseCaseImpl newInstance(
      ProductRateRepository productRateRepository) {
    return new StoreProductRateItemUseCaseImpl(productRateRepository);
  }
}
