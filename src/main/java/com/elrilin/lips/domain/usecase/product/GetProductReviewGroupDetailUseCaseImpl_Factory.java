/*
 * Dagger factory for GetProductReviewGroupDetailUseCaseImpl that depends on a
 * ProductPostRepository provider. The repository is resolved lazily: the provider is queried only
 * when get() runs, not when the factory is built, and the result goes to newInstance, which
 * creates a new use case each time.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.ProductPostRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetProductReviewGroupDetailUseCaseImpl_Factory implements Factory<GetProductReviewGroupDetailUseCaseImpl> {
  private Provider<ProductPostRepository> repositoryProvider;

  public GetProductReviewGroupDetailUseCaseImpl_Factory(
      Provider<ProductPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Static entry point that only wraps the given provider; it does not call it.
  public static GetProductReviewGroupDetailUseCaseImpl_Factory create(
      Provider<ProductPostRepository> repositoryProvider) {
    return new GetProductReviewGroupDetailUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public GetProductReviewGroupDetailUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductReviewGroupDetailUseCaseImpl newInstance(
      ProductPostRepository repository) {
    return new GetProductReviewGroupDetailUseCaseImpl(repository);
  }
}
