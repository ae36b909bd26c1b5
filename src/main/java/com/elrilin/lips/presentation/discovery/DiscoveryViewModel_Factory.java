/*
 * Creates DiscoveryViewModel from two use cases, one that gets the discovery post list and one
 * that clears the posts cache. get() resolves both providers and passes them to newInstance, which
 * calls the view model constructor directly. The static create and newInstance methods let callers
 * build the factory or the view model without an instance of this class.
 */
package com.elrilin.lips.presentation.discovery;

import com.elrilin.lips.domain.usecase.posts.ClearPostsCacheUseCase;
import com.elrilin.lips.domain.usecase.posts.GetDiscoveryPostListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryViewModel_Factory implements Factory<DiscoveryViewModel> {
  private Provider<GetDiscoveryPostListUseCase> getDiscoveryPostListUseCaseProvider;

  /**
   * The factory keeps the providers, not the use cases, so every get() resolves them again.
   */
  private Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider;

  public DiscoveryViewModel_Factory(
      Provider<GetDiscoveryPostListUseCase> getDiscoveryPostListUseCaseProvider,
      Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider) {
    this.getDiscoveryPostListUseCaseProvider = getDiscoveryPostListUseCaseProvider;
    this.clearPostsCacheUseCaseProvider = clearPostsCacheUseCaseProvider;
  }

  public static DiscoveryViewModel_Factory create(
      Provider<GetDiscoveryPostListUseCase> getDiscoveryPostListUseCaseProvider,
      Provider<ClearPostsCacheUseCase> clearPostsCacheUseCaseProvider) {
    return new DiscoveryViewModel_Factory(getDiscoveryPostListUseCaseProvider, clearPostsCacheUseCaseProvider);
  }

  @Override
  public DiscoveryViewModel get() {
    // The list use case is resolved before the cache use case, matching the constructor's
    // parameter order.
    return newInstance(getDiscoveryPostListUseCaseProvider.get(), clearPostsCacheUseCaseProvider.get());
  }

  public static DiscoveryViewModel newInstance(
      GetDiscoveryPostListUseCase getDiscoveryPostListUseCase,
      ClearPostsCacheUseCase clearPostsCacheUseCase) {
    // Does no null checks. Any value passed in goes straight to the constructor.
    return new DiscoveryViewModel(getDiscoveryPostListUseCase, clearPostsCacheUseCase);
  }
}
