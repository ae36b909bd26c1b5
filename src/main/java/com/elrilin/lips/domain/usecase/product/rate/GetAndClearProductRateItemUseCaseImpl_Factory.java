/*
 * Provides GetAndClearProductRateItemUseCaseImpl to Dagger from a ProductRateRepository provider.
 * The graph calls create to get a factory and get to obtain a use case. get resolves the provider
 * and delegates construction to newInstance.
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
public final class GetAndClearProductRateItemUseCaseImpl_Factory implements Factory<GetAndClearProductRateItemUseCaseImpl> {
  // Stored unresolved, so building the factory does not yet require a repository; resolution
  // happens in get.
  private final Provider<ProductRateRepository> productRateRepositoryProvider;

  public GetAndClearProductRateItemUseCaseImpl_Factory(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    this.productRateRepositoryProvider = productRateRepositoryProvider;
  }

  @Override
  public GetAndClearProductRateItemUseCaseImpl get() {
    return newInstance(productRateRepositoryProvider.get());
  }

  public static GetAndClearProductRateItemUseCaseImpl_Factory create(
      Provider<ProductRateRepository> productRateRepositoryProvider) {
    return new GetAndClearProductRateItemUseCaseImpl_Factory(productRateRepositoryProvider);
  }

  // Static path for callers that already have a repository and need no provider.
  public static GetAndClearProductRateItemUseCaseImpl newInstance(
      ProductRateRepository productRateRepository) {
    return new GetAndClearProductRateItemUseCaseImpl(productRateRepository);
  }
}
