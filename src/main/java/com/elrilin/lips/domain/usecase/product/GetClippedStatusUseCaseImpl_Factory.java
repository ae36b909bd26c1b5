/*
 * Supplies GetClippedStatusUseCaseImpl instances. get() pulls a ProductRepository from the stored
 * provider at call time and hands it to newInstance, which runs the constructor. Every get() call
 * produces a new use case object.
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
public final class GetClippedStatusUseCaseImpl_Factory implements Factory<GetClippedStatusUseCaseImpl> {
  private Provider<ProductRepository> productRepositoryProvider;

  public GetClippedStatusUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static GetClippedStatusUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetClippedStatusUseCaseImpl_Factory(productRepositoryProvider);
  }

  @Override
  public GetClippedStatusUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }

  /**
   * Static, so a caller that already holds a repository can build the use case without a provider
   * or a factory object.
   */
  public static GetClippedStatusUseCaseImpl newInstance(ProductRepository productRepository) {
    return new GetClippedStatusUseCaseImpl(productRepository);
  }
}
