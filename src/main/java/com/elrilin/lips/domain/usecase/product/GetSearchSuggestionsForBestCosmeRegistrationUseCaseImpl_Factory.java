/*
 * Produces GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl objects, whose one dependency
 * is a SearchRepository rather than the ProductRepository used by several sibling factories. The
 * constructor or create() stores the provider. get() resolves it and passes the result to
 * newInstance, which runs the use case constructor.
 */
package com.elrilin.lips.domain.usecase.product;

import com.elrilin.lips.domain.repository.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl_Factory implements Factory<GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl> {
  private Provider<SearchRepository> searchRepositoryProvider;

  public GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl_Factory(
        searchRepositoryProvider);
  }

  @Override
  public GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl get() {
    // Resolving here, not at construction, defers obtaining the repository until a use case is
    // actually requested.
    return newInstance(searchRepositoryProvider.get());
  }

  public static GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl newInstance(
      SearchRepository searchRepository) {
    return new GetSearchSuggestionsForBestCosmeRegistrationUseCaseImpl(searchRepository);
  }
}
