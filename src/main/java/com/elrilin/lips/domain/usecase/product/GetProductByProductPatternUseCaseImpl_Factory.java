/*
 * Creates GetProductByProductPatternUseCaseImpl objects, taking their single ProductRepository
 * from a provider. The provider is kept from construction, and get() resolves it and passes the
 * repository to newInstance, which calls the use case constructor.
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
public final class GetProductByProductPatternUseCaseImpl_Factory implements Factory<GetProductByProductPatternUseCaseImpl> {
  private Provider<ProductRepository> productRepositoryProvider;

  public GetProductByProductPatternUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static GetProductByProductPatternUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new GetProductByProductPatternUseCaseImpl_Factory(productRepositoryProvider);
  }

  @Override
  public GetProductByProductPatternUseCaseImpl get() {
    return newInstance(productRepositoryProvider.get());
  }

  /**
   * Can be called directly with a ready repository, skipping the provider; get() itself goes
   * through here.
   */
  public static GetProductByProductPatternUseCaseImpl newInstance(
      ProductRepository productRepository) {
    return new GetProductByProductPatternUseCaseImpl(productRepository);
  }
}
