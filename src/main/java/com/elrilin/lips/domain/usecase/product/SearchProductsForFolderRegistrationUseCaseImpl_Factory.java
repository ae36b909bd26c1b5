/*
 * Builds SearchProductsForFolderRegistrationUseCaseImpl objects for injection from one
 * ProductRepository provider. The provider is captured at construction and resolved inside get(),
 * which passes the repository to newInstance. newInstance is the single place the use case
 * constructor is called.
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
public final class SearchProductsForFolderRegistrationUseCaseImpl_Factory implements Factory<SearchProductsForFolderRegistrationUseCaseImpl> {
  private Provider<ProductRepository> productRepositoryProvider;

  public SearchProductsForFolderRegistrationUseCaseImpl_Factory(
      Provider<ProductRepository> productRepositoryProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
  }

  public static SearchProductsForFolderRegistrationUseCaseImpl_Factory create(
      Provider<ProductRepository> productRepositoryProvider) {
    return new SearchProductsForFolderRegistrationUseCaseImpl_Factory(productRepositoryProvider);
  }

  @Override
  public SearchProductsForFolderRegistrationUseCaseImpl get() {
    // Resolves the repository at request time and returns a freshly constructed use case on every
    // call.
    return newInstance(productRepositoryProvider.get());
  }

  public static SearchProductsForFolderRegistrationUseCaseImpl newInstance(
      ProductRepository productRepository) {
    return new SearchProductsForFolderRegistrationUseCaseImpl(productRepository);
  }
}
