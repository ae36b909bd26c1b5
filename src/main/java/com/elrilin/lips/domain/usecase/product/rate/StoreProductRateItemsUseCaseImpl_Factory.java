/*
 * Supplies StoreProductRateItemsUseCaseImpl to the Dagger graph, built around one
 * ProductRateRepository. The graph gets the factory through create and calls get. get resolves the
 * stored provider and routes the repository through newInstance into the constructor.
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
public final class StoreProductRateItemsUseCaseImpl_Factory implements Factory<StoreProductRateItemsUseCaseImpl> {
  // Kept as a provider so the repository is looked up only when get runs, once per use case built.
  private final Provider<ProductRateRepository> productRateRepositoryProvider;

  public StoreProductRateItemsUseCaseImpl_Factory(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    this.productRateRepositoryProvider = productRateRepositoryProvider;
  }

  @Override
  public StoreProductRateItemsUseCaseImpl get() {
    return newInstance(productRateRepositoryProvider.get());
  }

  public static StoreProductRateItemsUseCaseImpl_Factory create(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    return new StoreProductRateItemsUseCaseImpl_Factory(productRateRepositoryProvider);
  }

  // Also usable directly with an existing repository, skipping the provider.
  public static StoreProductRateItemsUseCaseImpl newInstance(
      ProductRateRepository productRateRepository) {
    return new StoreProductRateItemsUseCaseImpl(productRateRepository);
  }
}
