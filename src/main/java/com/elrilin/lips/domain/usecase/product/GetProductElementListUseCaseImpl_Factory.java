/*
 * Supplies GetProductElementListUseCaseImpl instances to the injector. A ProductRepository
 * provider is held from construction, and each get() resolves it and constructs a new use case
 * through newInstance.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks the binding as unscoped, so each request gets a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProductElementListUseCaseImpl_Factory implements Factory<GetProductElementListUseCaseImpl> {
  /**
   * The factory's only state, assigned once in the constructor and read by every get().
   */
  private Provider<ProductRepository> productRepositoryProvider;

  public GetProductElementListUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static GetProductElementListUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetProductElementListUseCaseImpl_Factory(productRepositoryProvider);
  }

  @Override
  public GetProductElementListUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }

  public static GetProductElementListUseCaseImpl newInstance(ProductRepository productRepository) {
    return new GetProductElementListUseCaseImpl(productRepository);
  }
}
