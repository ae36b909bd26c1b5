/*
 * Dagger factory for GetProductReviewGroupListUseCaseImpl. It stores a ProductPostRepository
 * provider and defers the lookup until get(), which passes the fetched repository to newInstance;
 * every call builds a separate use case object, while sharing of the repository depends on how the
 * provider is bound.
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
public final class GetProductReviewGroupListUseCaseImpl_Factory implements Factory<GetProductReviewGroupListUseCaseImpl> {
  private Provider<ProductPostRepository> repositoryProvider;

  public GetProductReviewGroupListUseCaseImpl_Factory(
      Provider<ProductPostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Equivalent to calling the constructor; the provider is stored as is and is not queried here.
  public static GetProductReviewGroupListUseCaseImpl_Factory create(
      Provider<ProductPostRepository> repositoryProvider) {
    return new GetProductReviewGroupListUseCaseImpl_Factory(repositoryProvider);
  }

  @Override
  public GetProductReviewGroupListUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetProductReviewGroupListUseCaseImpl newInstance(
      ProductPostRepository repository) {
    return new GetProductReviewGroupListUseCaseImpl(repository);
  }
}
