/*
 * Builds ClearProductRateItemsStoreUseCaseImpl objects for Dagger, each wired to a
 * ProductRateRepository. create wraps the repository provider in a factory. get resolves that
 * provider and hands the repository to newInstance, which calls the use case constructor.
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
public final class ClearProductRateItemsStoreUseCaseImpl_Factory implements Factory<ClearProductRateItemsStoreUseCaseImpl> {
  private final Provider<ProductRateRepository> productRateRepositoryProvider;

  public ClearProductRateItemsStoreUseCaseImpl_Factory(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    this.productRateRepositoryProvider = productRateRepositoryProvider;
  }

  @Override
  public ClearProductRateItemsStoreUseCaseImpl get() {
    // Every call constructs a fresh use case; whether these share one repository depends on how
    // the ProductRateRepository provider is bound, not on this factory.
    return newInstance(productRateRepositoryProvider.get());
  }

  public static ClearProductRateItemsStoreUseCaseImpl_Factory create(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    return new ClearProductRateItemsStoreUseCaseImpl_Factory(productRateRepositoryProvider);
  }

  public static ClearProductRateItemsStoreUseCaseImpl newInstance(
      ProductRateRepository productRateRepository) {
    return new ClearProductRateItemsStoreUseCaseImpl(productRateRepository);
  }
}
