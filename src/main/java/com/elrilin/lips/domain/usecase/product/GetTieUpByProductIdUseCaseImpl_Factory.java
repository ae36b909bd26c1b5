/*
 * Supplies GetTieUpByProductIdUseCaseImpl instances. The constructor or create() keeps a
 * ProductRepository provider, and get() resolves it and forwards the repository to newInstance,
 * which constructs the use case.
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
public final class GetTieUpByProductIdUseCaseImpl_Factory implements Factory<GetTieUpByProductIdUseCaseImpl> {
  private Provider<ProductRepository> productRepositoryProvider;

  public GetTieUpByProductIdUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static GetTieUpByProductIdUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetTieUpByProductIdUseCaseImpl_Factory(productRepositoryProvider);
  }

  @Override
  public GetTieUpByProductIdUseCaseImpl get() {
    // A new use case is built on each call; the factory holds no cached instance.
    return newInstance(productRepositoryProvider.get());
  }

  /**
   * Static entry point that needs no factory object, for a caller that already has a repository.
   */
  public static GetTieUpByProductIdUseCaseImpl newInstance(ProductRepository productRepository) {
    return new GetTieUpByProductIdUseCaseImpl(productRepository);
  }
}
