/*
 * Creates GetProductUseCaseImpl instances from a single ProductRepository provider. The provider
 * is stored at construction and resolved only inside get(), which then delegates to newInstance
 * for the constructor call.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductUseCaseImpl_Factory implements Factory<GetProductUseCaseImpl> {
  private Provider<ProductRepository> productRepositoryProvider;

  public GetProductUseCaseImpl_Factory(Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static GetProductUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetProductUseCaseImpl_Factory(productRepositoryProvider);
  }

  /**
   * Each call yields a distinct use case object. Whether the repository is shared between calls
   * depends on what the provider returns.
   */
  @Override
  public GetProductUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static GetProductUseCaseImpl newInstance(ProductRepository productRepository) {
    return new GetProductUseCaseImpl(productRepository);
  }
}
