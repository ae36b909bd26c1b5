/*
 * Produces GetProductRateItemsUseCaseImpl for the Dagger graph from a ProductRateRepository. The
 * factory from create keeps the provider. get resolves it on each call and passes the repository
 * to newInstance, which runs the constructor.
 */
package com.elrilin.lips.domain.usecase.product.rate;

import com.elrilin.lips.domain.repository.ProductRateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope value is declared and no instance is cached, so each get hands back a newly constructed
 * use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductRateItemsUseCaseImpl_Factory implements Factory<GetProductRateItemsUseCaseImpl> {
  private final Provider<ProductRateRepository> productRateRepositoryProvider;

  public GetProductRateItemsUseCaseImpl_Factory(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    this.productRateRepositoryProvider = productRateRepositoryProvider;
  }

  @Override
  public GetProductRateItemsUseCaseImpl get() {
    return newInstance(productRateRepositoryProvider.get());
  }

  public static GetProductRateItemsUseCaseImpl_Factory create(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    return new GetProductRateItemsUseCaseImpl_Factory(productRateRepositoryProvider);
  }

  // Callable without any factory or provider when a repository is in hand.
  public static GetProductRateItemsUseCaseImpl newInstance(
      ProductRateRepository productRateRepository) {
    return new GetProductRateItemsUseCaseImpl(productRateRepository);
  }
}
